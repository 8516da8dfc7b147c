/*
 * Response with the unread service notice count, which defaults to 0.
 */
package com.sydeto.healthyStaff.model

data class MessageUnreadResponse(var service_notice_num: Int = 0)
