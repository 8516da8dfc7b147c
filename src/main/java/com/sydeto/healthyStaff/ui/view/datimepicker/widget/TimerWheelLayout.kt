/*
 * Shows one text wheel that lists the day's times in half-hour steps as "HH:mm" strings, and
 * reports the picked hour and minute to an optional listener. onInit binds the R.id.wheel view,
 * and onAttributeSet fills it through setDefaultValue. A pick is not stored. Hour and minute are
 * parsed back from the wheel's current string each time, and storedHour and storedMinute serve as
 * fallbacks when there is no wheel or no item.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.sydeto.common.util.dp2px
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnTimerSelectedListener

class TimerWheelLayout : BaseWheelLayout {
    var wheel: WheelView? = null

    var onTimerSelectedListener: OnTimerSelectedListener? = null

    private var storedHour: Int = 0
    private var storedMinute: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onInit(context: Context) {
        super.onInit(context)
        wheel = findViewById(R.id.wheel)
        wheel?.setTextSize(18.dp2px().toFloat())
    }

    override fun onAttributeSet(context: Context, typedArray: TypedArray) {
        super.onAttributeSet(context, typedArray)
        setDefaultValue()
    }

    override fun provideStyleableRes(): IntArray {
        return R.styleable.TimeWheelLayout
    }

    override fun provideLayoutRes(): Int {
        return R.layout.jkhm_picker_timer
    }

    override fun provideWheelViews(): MutableList<WheelView> {
        return mutableListOf(wheel!!)
    }

    override fun onWheelSelected(wheelView: WheelView, position: Int) {
        if (wheelView.id == R.id.wheel) {
            onTimerSelectedListener?.onTimerSelected(getSelectedHour(), getSelectedMinute())
        }
    }

    // Fills the wheel with half-hour slots across the whole day
    fun setDefaultValue() {
        val hourList: MutableList<String> = ArrayList()
        var hour = 0
        while (hour <= 23) {
            var minute = 0
            // Minute takes only 0 and 30, because 60 fails the test. The list therefore holds 48
            // entries, from 00:00 to 23:30.
            while (minute <= 30) {
                hourList.add(format(hour) + ":" + format(minute))
                minute += 30
            }
            hour++
        }
        wheel?.setData(hourList)
        // Preselects the entry that matches the current hour and minute. format pads both parts so
        // the string equals a list entry; for example, 9 and 30 give "09:30".
        wheel?.setDefaultValue(format(getSelectedHour()) + ":" + format(getSelectedMinute()))
    }

    fun format(h: Int): String {
        return String.format("%02d", h)
    }

    fun getSelectedHour(): Int {
        // Splits the current "HH:mm" item on ':' and parses the first part, so "09:30" gives 9.
        // The cast expects String items, which setDefaultValue supplies.
        return if (wheel != null && wheel?.currentItem != null) (wheel?.currentItem!! as String).split(
            ':'
        ).get(0).toInt() else storedHour
    }

    fun getSelectedMinute(): Int {
        // Parses the second part in the same way, so "09:30" gives 30.
        return if (wheel != null && wheel?.currentItem != null) (wheel?.currentItem!! as String).split(
            ':'
        ).get(1).toInt() else storedMinute
    }
}
