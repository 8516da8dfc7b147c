/*
 * A time of day as hour and minute, both 0 by default, tied to a service by service_no.
 */
package com.sydeto.healthyStaff.model

/**
 * 用药时间
 */
class ServicePrescriptionTime {
    var hour: Int = 0
    var minute: Int = 0
    var service_no: String? = null
}
