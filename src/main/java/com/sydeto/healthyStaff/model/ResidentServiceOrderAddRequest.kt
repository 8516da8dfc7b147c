/*
 * Mutable order request whose fields start at zero or empty until assigned.
 */
package com.sydeto.healthyStaff.model

class ResidentServiceOrderAddRequest {
    var pre_consuming_time: Int = 0
    var resident_id: Int = 0
    var user_service_id: Int = 0
    var service_time: String = ""
    var service_order_doctor: List<Int> = emptyList()
}
