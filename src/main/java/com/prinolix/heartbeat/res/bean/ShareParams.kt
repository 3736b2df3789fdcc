/*
 * Immutable data holder for seven share values: six strings and an integer type.
 */
package com.prinolix.heartbeat.res.bean

data class ShareParams(
    val provider: String,
    val scene: String,
    val type: Int,
    val href: String,
    val title: String,
    val summary: String,
    val imageUrl: String
)
