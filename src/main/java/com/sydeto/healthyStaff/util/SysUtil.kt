/*
 * Reads the platform status_bar_height dimension in pixels, returning 0 when that resource is not
 * found.
 */
package com.sydeto.healthyStaff.util

import android.content.Context

object SysUtil {
    // 状态栏高度(px)
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
