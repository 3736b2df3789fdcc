package com.prinolix.heartbeat.res.bean

/**
 * @desc  : 路由参数
 */

data class RouterParams(
    val type:String,//跳转的Key
    val url:String//跳转的数据
)
