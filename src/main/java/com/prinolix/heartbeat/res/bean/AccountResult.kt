/*
 * Immutable account entry holding name, book id, amount and prompt as strings.
 */
package com.prinolix.heartbeat.res.bean

data class AccountResult(
    val name: String,
    val book_id: String,
    val amount: String,
    val prompt: String
)
