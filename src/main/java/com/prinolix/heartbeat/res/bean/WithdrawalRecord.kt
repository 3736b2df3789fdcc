/*
 * Stores five read-only string fields, including created_at, which is kept as text rather than a
 * parsed time.
 */
package com.prinolix.heartbeat.res.bean

data class WithdrawalRecord(
    val status: String,
    val amount: String,
    val provider: String,
    val remark: String,
    val created_at: String
)
