/*
 * Carries a mobile number and an SMS type that defaults to 1.
 */
package com.sydeto.healthyStaff.model

data class SmsRequest(
    val mobile: String,
    val type: Int = 1,
)
