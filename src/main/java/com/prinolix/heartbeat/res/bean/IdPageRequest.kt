/*
 * Mutable data holder pairing a string id with current and size integer values.
 */
package com.prinolix.heartbeat.res.bean

data class IdPageRequest(var id: String, var current: Int, var size: Int)
