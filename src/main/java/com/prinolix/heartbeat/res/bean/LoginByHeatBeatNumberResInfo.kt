/*
 * Holds the access and refresh tokens, their expiry time, and the user id returned by login.
 */
package com.prinolix.heartbeat.res.bean

data class LoginByHeatBeatNumberResInfo (val accessToken: String,
                                         val refreshToken: String,
                                         val expiresTime: String,
                                         val userId: String)
