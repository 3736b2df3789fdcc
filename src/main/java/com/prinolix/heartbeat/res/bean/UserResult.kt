/*
 * Holds three read-only string fields of a user as a data class.
 */
package com.prinolix.heartbeat.res.bean

data class UserResult(val invitedNo:String,val avatar:String,val nickName:String)
