package com.prinolix.heartbeat.res.bean

/**
 *   @desc  :   请求参数
 */

data class Pagination(
    var currentPage:Int,
    var pageSize:Int =10
)
