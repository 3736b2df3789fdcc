/*
 * Carries an id and access token, keeping the snake_case access_token name.
 */
package com.prinolix.heartbeat.res.bean

data class LoginResponseBean(
    val id:String,
    val access_token:String
)
