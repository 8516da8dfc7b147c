/*
 * Data class holding a single mutable list of certificate strings.
 */
package com.sydeto.healthyStaff.model

data class AuthCertificationRequest(var certificate: List<String>)
