/*
 * Carries feedback text plus an optional image list that defaults to null rather than an empty
 * list.
 */
package com.sydeto.healthyStaff.model

data class FeedbackRequest(
    val content: String,//反馈内容
    val images: List<String>? = null//反馈多张图片
)
