/*
 * Carries a single doctor_id, which defaults to 0 when omitted.
 */
package com.sydeto.healthyStaff.model

data class TeamMemberRequest(
    var doctor_id: Int = 0,
)
