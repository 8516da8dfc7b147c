/*
 * Inherits every AuthStatus field unchanged and adds no members of its own.
 */
package com.sydeto.healthyStaff.model

class AuthStatusRequest : AuthStatus()
