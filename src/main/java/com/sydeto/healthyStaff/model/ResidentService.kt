/*
 * Immutable record of one service a resident holds, counting its total and remaining uses.
 */
package com.sydeto.healthyStaff.model

data class ResidentService(
    val create_time: String,
    val is_fee: Any,
    val last_time: String,
    val resident_id: Int,
    val residue_num: Int,
    val service_id: Int,
    val service_name: String,
    val total_num: Int,
    val update_time: String,
    val user_service_id: Int
)
