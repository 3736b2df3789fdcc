/*
 * Holds one user's profile as a data class, so equals, hashCode, copy and toString are generated
 * from its fields; identity and timestamp fields are read-only vals, while profile details are
 * vars that can be changed in place.
 */
package com.prinolix.heartbeat.res.bean

/**
 * Every field is non-null and has no default, so each value, including lng and lat as Double, must
 * be supplied at construction.
 */
data class UserInfoBean(
    val userId: String,
    val heartbeatId: String,//心动号
    var birthday: String,
    var height: String,
    var zodiac: String,
    var constellation: String,
    var hometown: String,
    var education: String,
    //毕业院校
    var graduationInstitution: String,
    var interest: List<String>,
    var demand: String,
    var nickName: String,
    var sex: String,//性别
    var avatar: String,
    val loginDate: String,
    val createTime: String,
    val matchmakerFlag: String,
    val showMatchmaker: Boolean,//是否展示红娘数据
    var province: String,
    var city: String,
    var country: String,
    //年收入
    var annualIncome: String,
    //婚姻状况
    var maritalStatus: String,
    var childrenSituation: String,

    var weight: String,
    //是否有车
    var car: String,
    //是否有房
    var house: String,
    //交友类别
    var makeFriendsCategory: String,
    //职业
    var job: String,
    //点赞状态
    var fanBtnStatus: String,
    // 经度
    var lng: Double,
    // 纬度
    var lat: Double,
    var location: String
)
