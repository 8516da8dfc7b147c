/*
 * Shows a single number wheel of minute choices and reports each pick to an optional listener.
 * onInit binds the wheel from the inflated layout, styles it and loads its range.
 * provideWheelViews returns that same wheel with wheel!!, so it relies on onInit having already
 * bound R.id.wheel. A selection comes back through onWheelSelected, which passes the wheel's unit
 * and current value on to the listener.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.widget

import android.content.Context
import android.util.AttributeSet
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.sydeto.common.util.dp2px
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnMinuteSelectedListener

class MinuteWheelLayout : BaseWheelLayout {

    var wheel: NumberWheelView? = null
    private var pickedTime: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onInit(context: Context) {
        super.onInit(context)
        wheel = findViewById(R.id.wheel)
        wheel?.setUnit("")
        wheel?.setTextSize(18.dp2px().toFloat())
        setDefaultValue()
    }

    override fun provideStyleableRes(): IntArray {
        return R.styleable.TimeWheelLayout
    }

    override fun provideLayoutRes(): Int {
        return R.layout.jkhm_picker_minute
    }

    override fun provideWheelViews(): MutableList<WheelView> {
        return mutableListOf(wheel!!)
    }

    override fun onWheelSelected(wheelView: WheelView, position: Int) {
        if (wheelView.id == R.id.wheel) {
            pickedTime = (wheel?.getPosition(position)!!)
            onMinuteSelectedListener?.onMinuteSelected(wheelView.unit, getSelectedTime())
        }
    }

    fun setDefaultValue() {
        // Gives 12 items, 5, 10, and so on up to 60. Both ends are included because 5 + 11 × 5 =
        // 60.
        wheel?.setRange(5, 60, 5)
    }

    fun getUnit(): String? {
        return wheel?.unit
    }

    fun getSelectedTime(): Int {
        // The cast expects Int items, which the integer range loaded by setDefaultValue supplies.
        return wheel?.currentItem as Int
    }

    var onMinuteSelectedListener: OnMinuteSelectedListener? = null
}
