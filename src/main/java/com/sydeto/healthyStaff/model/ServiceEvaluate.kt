package com.sydeto.healthyStaff.model

/**
 * 订单评价
 */
data class ServiceEvaluate(
    var content: String = "",

    /**
     * 创建时间
     */
    var create_time: String = "",

    // 评分
    var grade: Float = 0f,

    var images: List<String> = emptyList(),

    var is_show: Int,

    var service_no: String,

    var service_order_evaluate_id: Int,

    var update_time: String = "",

    var user_id: String = ""
)
