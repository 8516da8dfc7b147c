/*
 * Pairs a resident_id with a user_id, both strings and both required.
 */
package com.sydeto.healthyStaff.model

data class UpdateResidentOwnerRequest(
    var resident_id: String,
    var user_id: String
)
