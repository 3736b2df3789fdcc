/*
 * Request for one user's moments by id, page number and page size.
 */
package com.prinolix.heartbeat.res.bean

data class PersonMomentRequest(
    var id: String,
    var current: Int,
    var size: Int,
)
