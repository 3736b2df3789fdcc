/*
 * Immutable record of one cash entry: remark, type, amount and creation time, all stored as
 * strings.
 */
package com.prinolix.heartbeat.res.bean

data class CashRecord(
    val remark: String,
    val type: String,
    val amount: String,
    val created_at: String
)
