/*
 * Pairs a drawable icon with a payment method name and adds a mutable selected flag.
 */
package com.prinolix.heartbeat.res.bean

import androidx.annotation.DrawableRes

class PayMethodBean(
    @DrawableRes
    val iconRes: Int  = 0, // 图标资源
    val payMethodName: String  = "" // 支付方式名称
){
    var selected: Boolean = false // 是否选中
}
