/*
 * Wraps MinuteWheelLayout in the bottom picker dialog; wheelLayout is public so callers can set it
 * up. When ok is pressed, the listener gets the layout's unit, or an empty string when the unit is
 * null, together with the selected time.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker

import android.app.Activity
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnMinutePickedListener
import com.sydeto.healthyStaff.ui.view.datimepicker.widget.MinuteWheelLayout

/**
 * Picks a duration in minutes from the wheel of wheelLayout.
 */
class MinutePicker(activity: Activity) : PickerDialog(activity) {
    val wheelLayout = MinuteWheelLayout(activity)
    private var listener: OnMinutePickedListener? = null

    init {
        setBody(wheelLayout)
    }

    fun setOnMinutePickedListener(listener: OnMinutePickedListener) {
        this.listener = listener
    }

    override fun onOk() {
        listener?.onMinutePicked(wheelLayout.getUnit() ?: "", wheelLayout.getSelectedTime())
    }
}
