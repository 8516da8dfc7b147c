/*
 * Holds day, month and week counts; week_num cannot change after construction.
 */
package com.sydeto.healthyStaff.model

data class PerformanceStatics(
    var day_num: Int = 0,
    var month_num: Int = 0,
    val week_num: Int = 0
)
