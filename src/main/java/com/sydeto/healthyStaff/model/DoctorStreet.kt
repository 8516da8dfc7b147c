package com.sydeto.healthyStaff.model

/**
 * All fields are required, so every field must be supplied to build an instance.
 */
data class DoctorStreet(
    val area: String,//区
    val area_txt: String,//区说明
    val committees: String,//街道id
    val committees_txt: String,//街道说明
    val doctor_id: Int,//医务人员id
    val id: Int,//id
    val street: String,//street
    val street_txt: String//街道
)
