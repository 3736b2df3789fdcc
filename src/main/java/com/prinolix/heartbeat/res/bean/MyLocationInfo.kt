/*
 * Describes a location: region names may be absent and default to null, but latitude and longitude
 * are required.
 */
package com.prinolix.heartbeat.res.bean

data class MyLocationInfo (
    val country: String? = null,       // 国家
    val province: String? = null,      // 省份
    val city: String? = null,          // 城市
    val district: String? = null,      // 区/县

    // 经纬度
    val latitude: Double,
    val longitude: Double
)
