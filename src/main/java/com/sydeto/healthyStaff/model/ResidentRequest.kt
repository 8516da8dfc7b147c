/*
 * Carries only a resident_id, held as a String rather than an Int.
 */
package com.sydeto.healthyStaff.model

data class ResidentRequest (
    var resident_id : String,
)
