/*
 * Response model for feedback where only content is required; missing images stay null and other
 * fields fall back to 0 or empty strings.
 */
package com.sydeto.healthyStaff.model

data class FeedbackResponse(val content:String,val images:List<String>? = null, val user_id:Int=0,
                            val create_time:String="",val update_time:String="",val id:String="" )
