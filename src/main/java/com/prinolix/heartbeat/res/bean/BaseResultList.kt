/*
 * One page of results: its items, plus the total count and page count.
 */
package com.prinolix.heartbeat.res.bean

data class BaseResultList<T>(
    val list: List<T>,
    val total: Int,
    val pageCount: Int
)
