/*
 * String helpers that mask identity-card numbers and load an image address into an ImageView with
 * Glide, each with a Java-callable wrapper.
 */
package com.sydeto.healthyStaff.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 身份证号脱敏：保留前 6 位和后 4 位；short 为 true 时只保留前 3 位和后 4 位，中间固定 4 个 *
 */
fun String.hideIdCard(short: Boolean = false): String {
    // An 18-character number gives the first 6, then 8 stars, then the last 4.
    if (length <= 10) return this
    return if (short) take(3) + "****" + takeLast(4)
    else take(6) + "*".repeat(length - 10) + takeLast(4)
}

@JvmName("hideIdCardOf")
fun hideIdCard(idCard: String, short: Boolean = false) = idCard.hideIdCard(short)

/**
 * 加载图片到 ImageView
 */
fun String.into(iv: ImageView) {
    Glide.with(iv).load(this).into(iv)
}

@JvmName("intoOf")
fun into(url: String, iv: ImageView) = url.into(iv)
