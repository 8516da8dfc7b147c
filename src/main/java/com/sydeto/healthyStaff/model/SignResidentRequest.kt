/*
 * Pairs a resident with the service package id to sign them to.
 */
package com.sydeto.healthyStaff.model

data class SignResidentRequest(
    var resident: Resident,
    var service_package_id: Int
)
