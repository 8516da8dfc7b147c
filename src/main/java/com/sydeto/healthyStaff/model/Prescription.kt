/*
 * Mutable prescription record in which every field is nullable and starts null, so an instance can
 * be filled or copied one field at a time.
 */
package com.sydeto.healthyStaff.model

open class Prescription {
    var directions: String? = null // 用药说明
    var id: Int? = null // 处方ID
    var medicine_name: String? = null // 药品名称
    var resident_id: Int? = null // 住户id
    var service_no: String? = null // 服务编号
    var service_prescription_id: Int? = null
    var service_prescription_time: List<ServicePrescriptionTime>? = null
}
