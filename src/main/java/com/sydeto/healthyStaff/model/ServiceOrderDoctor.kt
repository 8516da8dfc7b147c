/*
 * Immutable record tying a doctor to a service_no at a position.
 */
package com.sydeto.healthyStaff.model

data class ServiceOrderDoctor(
    val doctor: Doctor,
    val doctor_id: Int,
    val position: Int,
    val service_no: String
)
