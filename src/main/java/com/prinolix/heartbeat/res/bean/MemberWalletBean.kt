/*
 * Holds wallet balances, all kept as strings, with wallet and member ids.
 */
package com.prinolix.heartbeat.res.bean

data class MemberWalletBean(
    val memberUserId: Int,
    val cashCoupon: String,
    val heartCash: String,
    val cnyCash: String,
    val walletId: Int,
    val createTime: String
)
