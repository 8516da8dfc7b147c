/*
 * Holds a service package record: id, name, numeric type with its text, and string timestamps.
 */
package com.sydeto.healthyStaff.model

data class ServicePackage(
    val service_package_id: Int,
    val service_package_name: String,
    val service_package_type: Int,
    val service_package_type_txt: String,
    val create_time: String,
    val update_time: String,
    val last_time: String,
)
