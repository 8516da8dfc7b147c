/*
 * Holds one message record with its text, status flags, view count and timestamps, plus the extra
 * data attached to it.
 */
package com.sydeto.healthyStaff.model

data class Message(
        val content: String,
        val create_time: String,
        val is_delete: Int,
        val is_top: Int,
        val member: Int,
        val message_id: Int,
        val page_views: Int,
        val status: Int,
        val title: String,
        val type: Int,
        val update_time: String,
        val url: String,
        val extra_data: ExtraData
)
