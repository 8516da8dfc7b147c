/*
 * A six-wheel date-and-time chooser. onInit finds the wheels in the inflated layout, fills them
 * with formatter texts and sets each default from the current clock. Changing the year or month
 * rebuilds the day wheel to that month's length. dispatchSelected parses the wheels' texts back
 * into numbers for a listener.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.widget

import android.content.Context
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnDatimeSelectedListener
import com.sydeto.healthyStaff.ui.view.datimepicker.impl.SimpleDateFormatter
import com.sydeto.healthyStaff.ui.view.datimepicker.impl.SimpleTimeFormatter
import java.util.Calendar

/**
 * Year, month and day wheels, then am/pm, hour (1-12) and minute wheels, starting at now. The items
 * are the formatters' texts, read back as numbers.
 */
class DatimeWheelLayout(context: Context) : BaseWheelLayout(context) {
    private var yearWheel: WheelView? = null
    private var monthWheel: WheelView? = null
    private var dayWheel: WheelView? = null
    private var meridiemWheel: WheelView? = null
    private var hourWheel: WheelView? = null
    private var minuteWheel: WheelView? = null

    override fun onInit(context: Context) {
        super.onInit(context)
        yearWheel = findViewById(R.id.wheel_year)
        monthWheel = findViewById(R.id.wheel_month)
        dayWheel = findViewById(R.id.wheel_day)
        meridiemWheel = findViewById(R.id.wheel_meridiem)
        hourWheel = findViewById(R.id.wheel_hour)
        minuteWheel = findViewById(R.id.wheel_minute)
        val now = Calendar.getInstance()
        val dateFormatter = SimpleDateFormatter()
        val timeFormatter = SimpleTimeFormatter(this)
        val year = now.get(Calendar.YEAR)
        // Twenty-one years centred on the current one: for year Y the items run from Y-10 to Y+10.
        yearWheel?.setData((year - 10..year + 10).map { dateFormatter.formatYear(it) })
        yearWheel?.setDefaultValue(dateFormatter.formatYear(year))
        monthWheel?.setData((1..12).map { dateFormatter.formatMonth(it) })
        // Calendar.MONTH counts from 0, so adding 1 matches the 1..12 items.
        monthWheel?.setDefaultValue(dateFormatter.formatMonth(now.get(Calendar.MONTH) + 1))
        // fillDays reads the year and month wheels, so it runs after their data and defaults are
        // set.
        fillDays(now.get(Calendar.DAY_OF_MONTH))
        meridiemWheel?.setData(listOf(context.getString(R.string.picker_am), context.getString(R.string.picker_pm)))
        meridiemWheel?.setDefaultValue(context.getString(if (now.get(Calendar.AM_PM) == Calendar.AM) R.string.picker_am else R.string.picker_pm))
        hourWheel?.setData((1..12).map { timeFormatter.formatHour(it) })
        // Calendar.HOUR runs from 0 to 11, and 0 (noon or midnight) maps to 12. At half past
        // twelve in the afternoon the defaults become 12 and pm.
        hourWheel?.setDefaultValue(timeFormatter.formatHour(now.get(Calendar.HOUR).takeIf { it > 0 } ?: 12))
        minuteWheel?.setData((0..59).map { timeFormatter.formatMinute(it) })
        minuteWheel?.setDefaultValue(timeFormatter.formatMinute(now.get(Calendar.MINUTE)))
    }

    override fun provideStyleableRes(): IntArray {
        return R.styleable.TimeWheelLayout
    }

    override fun provideLayoutRes(): Int {
        return R.layout.jkhm_picker_datime
    }

    override fun provideWheelViews(): MutableList<WheelView> {
        // Throws if called before onInit has found all six wheels.
        return mutableListOf(yearWheel!!, monthWheel!!, dayWheel!!, meridiemWheel!!, hourWheel!!, minuteWheel!!)
    }

    override fun onWheelSelected(wheelView: WheelView, position: Int) {
        // Only the year and month change a month's length, so only they trigger a day refill,
        // which keeps the current day where it still fits.
        if (wheelView.id == R.id.wheel_year || wheelView.id == R.id.wheel_month) {
            fillDays(selected(dayWheel))
        }
    }

    fun isHour12Mode(): Boolean = true

    /**
     * Reports what the wheels stand on; the hour is 1-12 with am telling the half of the day, and
     * the second is always 0.
     */
    fun dispatchSelected(listener: OnDatimeSelectedListener) {
        listener.onDatimeSelected(
            selected(yearWheel), selected(monthWheel), selected(dayWheel), selected(hourWheel), selected(minuteWheel), 0,
            meridiemWheel?.currentItem == context.getString(R.string.picker_am)
        )
    }

    // Days of the selected month; a day past its end moves to its last day
    private fun fillDays(day: Int) {
        // Day 1 keeps the lenient Calendar inside the chosen month. The wheel's month is 1-based,
        // hence the minus 1.
        val month = Calendar.getInstance().apply { set(selected(yearWheel), selected(monthWheel) - 1, 1) }
        val last = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dateFormatter = SimpleDateFormatter()
        dayWheel?.setData((1..last).map { dateFormatter.formatDay(it) })
        // For example, day 29 in a leap-year February becomes 28 after switching to a non-leap
        // year.
        dayWheel?.setDefaultValue(dateFormatter.formatDay(minOf(day, last)))
    }

    /**
     * Casts the current item to String and parses it, so a text such as "07" yields 7. A missing
     * item or non-numeric text throws.
     */
    private fun selected(wheel: WheelView?): Int = (wheel?.currentItem as String).toInt()
}
