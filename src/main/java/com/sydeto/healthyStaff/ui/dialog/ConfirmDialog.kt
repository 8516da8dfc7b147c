/*
 * Shows a centred card with a title, an optional message, and separate cancel and confirm buttons,
 * built from strings or string resource ids. Constructors store the values, initView writes them
 * into the layout and wires the buttons, and onCreateView prepares the window before inflating.
 * Only confirm calls onAction, after dismissing; the close icon and cancel just dismiss.
 */
package com.sydeto.healthyStaff.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.common.util.dp2px
import com.sydeto.healthyStaff.R

class ConfirmDialog : BaseBottomDialog {

    private var title: String? = ""
    private var content: String? = null
    private var action: String? = null
    private var onAction: ((DialogFragment) -> Unit)? = null

    // For the system to recreate the fragment; BaseBottomDialog then closes it.
    constructor() : this("")

    /**
     * titleId has no default here. Passing null gives a null title rather than the empty one the
     * other constructor uses.
     */
    constructor(ctx: Context, @StringRes titleId: Int?, @StringRes contentId: Int? = null, @StringRes actionId: Int? = null, onAction: ((DialogFragment) -> Unit)? = null) {
        title = titleId?.let { ctx.getString(it) }
        content = contentId?.let { ctx.getString(it) }
        action = actionId?.let { ctx.getString(it) }
        this.onAction = onAction
    }

    constructor(title: String? = "", content: String? = null, action: String? = null, onAction: ((DialogFragment) -> Unit)? = null) {
        this.title = title
        // Null arguments leave each field at its null initializer, so the result matches a plain
        // assignment.
        content?.let { this.content = it }
        action?.let { this.action = it }
        onAction?.let { this.onAction = it }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun getLayoutId(): Int = R.layout.dialog_confirm

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<TextView>(R.id.tv_content).text = content
        requireView().findViewById<TextView>(R.id.tv_content).visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        // Without an action string, the confirm button keeps its text from the layout.
        action?.let { requireView().findViewById<TextView>(R.id.tvConfirm).text = it }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            onAction?.invoke(this)
        }
    }

    /**
     * Same sizing as the alert: three quarters of the screen wide at a 300:210 ratio. For example,
     * 720 px gives 540 x 378, and with no context it is 300 x 210 dp.
     */
    override fun getSize(): Pair<Int, Int> {
        return if (context == null) {
            300.dp2px() to 210.dp2px()
        } else {
            (requireContext().resources.displayMetrics.widthPixels * 3 / 4).let { it to (it * 210f / 300f).toInt() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is dropped before inflation because it cannot be requested once the
        // window has content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_card_white_r8)
        dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER
            windowAnimations = R.style.bottomSheet_animation
        }
        return inflater.inflate(getLayoutId(), container, false)
    }

}
