/*
 * Links a user to one message; is_read is the only mutable field, so read state can change on the
 * item itself.
 */
package com.sydeto.healthyStaff.model

data class MessageItem(
        val admin_id: Any,
        val create_time: String,
        val doctor_id: Any,
        val is_delete: Int,
        var is_read: Int,
        val message: Message,
        val message_id: Int,
        val message_user_id: Int,
        val push_status: Int,
        val user_id: Int
)
