/*
 * Response carrying the list of message items on top of BaseResult.
 */
package com.sydeto.healthyStaff.model

data class MessageListResponse(var data: List<MessageItem>) : BaseResult()
