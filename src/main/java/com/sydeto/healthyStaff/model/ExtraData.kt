/*
 * Immutable pair of a service task order id and an integer message type code.
 */
package com.sydeto.healthyStaff.model

data class ExtraData(
    val service_order_id:Int,//服务任务订单id
    val type:Int//消息类型(1:管辖区域内服务任务汇总)
)
