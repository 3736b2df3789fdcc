/*
 * Request naming organizer and invitee ids; eventStatus is 1 unless given.
 */
package com.prinolix.heartbeat.res.bean

class CreateActivityRequest(
    val organizerId: String,
    val inviteeId: String,
    val eventStatus: Int = 1,
)
