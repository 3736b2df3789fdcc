/*
 * Pairs a title string with a content string as a read-only data class.
 */
package com.prinolix.heartbeat.res.bean

data class WelfareReward(val title:String,val content:String)
