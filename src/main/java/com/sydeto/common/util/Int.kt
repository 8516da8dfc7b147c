/*
 * Integer helpers for pixel conversion and badge text.
 */
package com.sydeto.common.util

import com.sydeto.common.base.BaseApplication

fun Int.dp2px(): Int {
    val density = BaseApplication.getApplication()?.resources?.displayMetrics?.density ?: 0f
    // Adds 0.5 before truncating so the result rounds: 3 at density 1.5 gives 4.5 + 0.5, which is
    // 5.
    return (this * density + 0.5f).toInt()
}

fun Int.badge(): String {
    if (this > 99) {
        return "99+"
    } else {
        return this.toString()
    }
}
