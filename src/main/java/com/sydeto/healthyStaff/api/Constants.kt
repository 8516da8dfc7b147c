/*
 * Holds values shared across the app; the label vars and mode are mutable, starting empty or at 0
 * until something sets them.
 */
package com.sydeto.healthyStaff.api

object Constants {
    // 任务分组标题，由 App 从字符串资源填入
    var LB_TASK_EXPIRED = ""
    var LB_TASK_TODAY = ""
    var LB_TASK_WEEKLY = ""

    // 居民二维码前缀，其后为居民编号
    const val QR_PREFIX_RESIDENT = "resident:"

    // 1：医生，其他：非医生
    @JvmField
    var mode = 0

    fun setMode(isDoctor: Int) {
        mode = isDoctor
    }
}
