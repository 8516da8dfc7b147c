/*
 * Formats date wheel values as display text for the wheel picker library, padding month and day to
 * two digits.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.impl

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/**
 * 日期格式化器
 *
 */
class SimpleDateFormatter : DateFormatter {
    /**
     * Years below 1000 have 1000 added, so 25 displays as 1025.
     */
    override fun formatYear(year: Int): String = "${if (year < 1000) year + 1000 else year}"

    override fun formatMonth(month: Int): String = "${if (month < 10) "0" else ""}$month"

    override fun formatDay(day: Int): String = "${if (day < 10) "0" else ""}$day"
}
