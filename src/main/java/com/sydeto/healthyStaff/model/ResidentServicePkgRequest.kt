/*
 * Single-field request carrying the resident id as a mutable String.
 */
package com.sydeto.healthyStaff.model

data class ResidentServicePkgRequest(var resident_id: String)
