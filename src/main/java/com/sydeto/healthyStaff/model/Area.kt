package com.sydeto.healthyStaff.model

/**
 * 区
 */
data class Area(val area: String, val committees: String, val street: String)
