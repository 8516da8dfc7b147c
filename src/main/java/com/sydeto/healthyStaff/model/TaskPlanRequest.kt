/*
 * Holds one task-plan submission. All four fields must be given, since none has a default.
 */
package com.sydeto.healthyStaff.model

data class TaskPlanRequest(
    var service_no: String,
    var service_time: String,
    var pre_consuming_time: Int,
    var service_order_doctor: List<Int>
)
