/*
 * Links one Resident to an optional User through a string relation code, with record id and
 * creation time.
 */
package com.sydeto.healthyStaff.model

data class Family(
    val relation: String,//地看关系:1子女
    val create_time: String,
    val resident: Resident,
    val user: User?,
    val user_family_id: Int//记录id
)
