/*
 * Generic response envelope: a numeric status code, a message and a typed payload.
 */
package com.prinolix.heartbeat.common.net

data class BaseResp<T>(
    val code: Int,
    val message: String,
    val detail: T
)
