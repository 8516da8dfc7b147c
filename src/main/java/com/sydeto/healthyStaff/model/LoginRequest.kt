/*
 * Login credentials from mobile and password; type is "worker" unless the caller passes another
 * value.
 */
package com.sydeto.healthyStaff.model

data class LoginRequest(val mobile:String,val password:String,val type:String="worker")
