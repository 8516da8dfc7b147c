package com.sydeto.healthyStaff.model

/**
 * 修改密码
 */
data class ChangePasswordRequest(val old_password: String, val password: String, val confirm_password: String)
