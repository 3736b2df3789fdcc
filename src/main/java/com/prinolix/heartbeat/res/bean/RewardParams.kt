/*
 * Reward settings: a countdown, plus network mode names and ad ids as lists.
 */
package com.prinolix.heartbeat.res.bean

data class RewardParams(
    val countdown: Int, // 倒计时
    val network: List<String>, // 网络模式
    val adpid: List<Long> // 广告id,列表形式
)
