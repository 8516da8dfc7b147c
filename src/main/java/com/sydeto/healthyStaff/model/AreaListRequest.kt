/*
 * Holds one mutable doctor_id string, which is empty unless one is passed.
 */
package com.sydeto.healthyStaff.model

class AreaListRequest(var doctor_id: String = "")
