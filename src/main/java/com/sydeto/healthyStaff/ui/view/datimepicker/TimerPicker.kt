/*
 * Wraps a TimerWheelLayout in a dialog, and on OK hands the layout's selected hour and minute to
 * the most recently set listener.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker

import android.app.Activity
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnTimerPickedListener
import com.sydeto.healthyStaff.ui.view.datimepicker.widget.TimerWheelLayout

/**
 * Picks a time of day in half hours.
 */
class TimerPicker(activity: Activity) : PickerDialog(activity) {
    private val wheelLayout = TimerWheelLayout(activity)
    private var listener: OnTimerPickedListener? = null

    init {
        setBody(wheelLayout)
    }

    fun setOnTimerPickedListener(listener: OnTimerPickedListener) {
        this.listener = listener
    }

    /**
     * With no listener set, confirming reports nothing.
     */
    override fun onOk() {
        listener?.onTimerPicked(wheelLayout.getSelectedHour(), wheelLayout.getSelectedMinute())
    }
}
