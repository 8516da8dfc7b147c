package com.sydeto.healthyStaff.model

/**
 * 认证接口返回
 */
data class AuthResponse(
        var status: Int = 0
)
