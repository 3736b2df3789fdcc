/*
 * Wraps a single login token string in an immutable data class.
 */
package com.prinolix.heartbeat.res.bean

data class LoginResult (
    val token: String
)
