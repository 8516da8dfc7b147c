/*
 * Holds an error as three mutable strings (type, reason, message), each empty by default.
 */
package com.sydeto.healthyStaff.model

data class Error(
    var type: String = "",
    var reason: String = "",
    var message: String = ""
)
