/*
 * Mutable application record in which every field has a default, so an empty instance can be built
 * and then filled in; age defaults to the text "0".
 */
package com.prinolix.heartbeat.res.bean

class ApplyHongNiangInfo(
    var memberUserId: Int = 0,
    var selfie: String = "",
    var realname: String = "",
    var country: String = "",
    var province: String = "",
    var city: String = "",
    var sex: String = "",
    var age: String = "0",
    var career: String = "",
    var mobile: String = "",
    var isEngaged: Int = 0,
    var remarks: String = "",
)
