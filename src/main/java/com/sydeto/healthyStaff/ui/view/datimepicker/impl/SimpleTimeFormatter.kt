/*
 * Formats hour, minute and second wheel values as two-digit text, and checks the layout's 12-hour
 * mode for hours.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.impl

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter
import com.sydeto.healthyStaff.ui.view.datimepicker.widget.DatimeWheelLayout

/**
 * 时间格式化器
 *
 */
class SimpleTimeFormatter(private val wheelLayout: DatimeWheelLayout) : TimeFormatter {

    override fun formatHour(hour: Int): String {
        var hour = hour
        // In 12-hour mode, hours above 12 drop by 12, so 15 shows as 03, while 12 and 0 stay 12
        // and 00.
        if (wheelLayout.isHour12Mode() && hour > 12) {
            hour -= 12
        }
        return "${if (hour < 10) "0" else ""}$hour"
    }

    override fun formatMinute(minute: Int): String = "${if (minute < 10) "0" else ""}$minute"

    override fun formatSecond(second: Int): String = "${if (second < 10) "0" else ""}$second"

}
