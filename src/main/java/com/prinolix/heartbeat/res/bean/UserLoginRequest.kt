/*
 * Carries login credentials; userType is "app_user" unless another value is passed.
 */
package com.prinolix.heartbeat.res.bean

class UserLoginRequest(
    val username: String,
    val password: String,
    var userType: String = "app_user"
)
