/*
 * Data class describing a health file record, including its description, guidance, images,
 * timestamps and linked ids.
 */
package com.sydeto.healthyStaff.model

/**
 * None of the properties has a default or allows null, so every value must be given.
 */
data class HealthFile(
    val create_time: String,
    val disease_desc: String,
    val health_guidance: String,
    val id: Int,
    val images: List<String>,
    val order_service_id: String,
    val record_id: Int,
    val record_name: String,
    val record_type: Int,
    val remark: String,
    val resident_id: Int,
    val type: Int,
    val update_time: String
)
