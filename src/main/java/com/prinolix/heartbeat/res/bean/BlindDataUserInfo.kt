/*
 * Mutable user profile whose string fields default to empty and whose sex field is an Int
 * defaulting to 0.
 */
package com.prinolix.heartbeat.res.bean

class BlindDataUserInfo(
    var familyName: String = "",
    var selfie: String = "",
    var lxxdAge: String = "",
    var lxxdMobile: String = "",
    var province: String = "",
    var city: String = "",
    var career: String = "",
    var sex: Int = 0,
)
