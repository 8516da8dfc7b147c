/*
 * Base for the bottom wheel pickers. The constructor inflates the shared layout and wires cancel
 * to dismiss and ok to dismiss then onOk. It also styles the window as a full-width, wrap-height
 * sheet at the bottom. Subclasses add their wheel layout with setBody from their init block, and
 * setBodyWidth resizes that child afterwards.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.sydeto.common.util.dp2px
import com.sydeto.healthyStaff.R

/**
 * Bottom dialog with cancel and ok above one wheel layout; ok dismisses it, then calls onOk.
 */
abstract class PickerDialog(activity: Activity) : Dialog(activity) {
    private val body: FrameLayout

    init {
        // Android requires window features to be requested before setContentView, and it throws
        // otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.jkhm_picker_dialog)
        body = findViewById(R.id.picker_body)
        findViewById<View>(R.id.picker_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.picker_ok).setOnClickListener {
            dismiss()
            onOk()
        }
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.bottomSheet_animation)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    protected fun setBody(view: View) {
        body.addView(view)
    }

    /**
     * Narrows the wheels to width dp, centred.
     */
    fun setBodyWidth(width: Int) {
        // Acts on child 0, so setBody must have run first; for example, 280 becomes 280 dp in
        // pixels, centred horizontally.
        body.getChildAt(0).layoutParams = FrameLayout.LayoutParams(width.dp2px(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
    }

    protected abstract fun onOk()
}
