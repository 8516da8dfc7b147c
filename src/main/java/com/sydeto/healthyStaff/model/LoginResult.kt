/*
 * Login result whose doctor and token both default to null, so callers must null-check them.
 */
package com.sydeto.healthyStaff.model

data class LoginResult(val doctor:Doctor? = null, val token:String? = null)
