/*
 * Read-only pair of a mobile string and an integer user_id.
 */
package com.sydeto.healthyStaff.model

data class User(
    val mobile: String,
    val user_id: Int
)
