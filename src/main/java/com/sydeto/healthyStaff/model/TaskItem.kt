/*
 * Describes one service task order as a mutable, open class whose fields are mostly nullable and
 * default to null.
 */
package com.sydeto.healthyStaff.model

open class TaskItem {
    var service: Service? = null
    var address: String? = null
    var area: String? = null
    var committees: Int? = null
    var consuming_time: Int? = null
    var create_time: String? = null
    var disease_desc: String? = null
    var doctor: Doctor? = null
    var doctor_id: Int? = null
    /**
     * Empty by default; TaskGroup puts items with an empty expire_time in the weekly group without
     * parsing them.
     */
    var expire_time: String = ""
    var finish_time: String? = null
    var health_guidance: String? = null
    var is_delete: Int? = null
    var is_evaruate: Any? = null
    var order_amount: String? = null
    var pre_consuming_time: Int? = null
    var record_id: Any? = null
    var record_name: Any? = null
    var record_time: Any? = null
    var remark: String? = null
    /**
     * Defaults to a new Resident, so it is never null.
     */
    var resident: Resident = Resident()
    var resident_id: Int? = null
    var service_address_type: Int? = null
    var service_id: Int? = null
    var service_name: String? = null
    /**
     * Non-null with an empty default, matching the non-null String that StartTaskRequest takes.
     */
    var service_no: String = ""
    var service_order_id: Int = 0
    val service_package: ServicePackage? =null
    var service_package_id: Int? = null
    var service_package_name: String? = null
    var service_time: String? = null
    var service_type: Int? = null
    var start_time: String? = null
    var status: Int = 0
    var street: Int? = null
    var t_doctors: Doctor? = null
    var t_resident: Resident? = null
    var update_time: Any? = null
    var v_doctor_name: String? = null
    var v_fs_day: Int? = null
    var v_fs_month: Int? = null
    var v_fs_year: Int? = null
    var v_resident_name: String? = null
    /**
     * Read-only and defaults to an empty list, so callers can iterate it without a null check.
     */
    val service_order_doctor: List<ServiceOrderDoctor> = listOf()
    var service_order_evaluate: ServiceEvaluate? = null
}
