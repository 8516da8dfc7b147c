/*
 * Carries only a resident_id, held as a String rather than an Int.
 */
package com.sydeto.healthyStaff.model

data class ResidentHealthRequest (
    var resident_id : String,
)
