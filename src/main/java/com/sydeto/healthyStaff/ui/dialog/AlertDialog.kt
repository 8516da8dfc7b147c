/*
 * Shows a centred card with a title, an optional message and one action button, built either from
 * plain strings or from string resource ids. The constructors only store these values. initView
 * later writes them into the inflated layout and wires the close icon and the action button.
 * onCreateView sets up the window before inflating. Pressing the action closes the dialog first
 * and then passes it to onAction.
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

class AlertDialog : BaseBottomDialog {

    private var title: String?
    private var content: String?
    private var action: String?
    private var onAction: ((DialogFragment) -> Unit)?

    // For the system to recreate the fragment; BaseBottomDialog then closes it.
    constructor() : this(null, null, null)

    constructor(title: String?, content: String?, action: String?, onAction: ((DialogFragment) -> Unit)? = null) {
        this.title = title
        this.content = content
        this.action = action
        this.onAction = onAction
    }

    /**
     * Each id left null leaves its field null. A null action keeps the layout's own button text,
     * and a null message hides the message row.
     */
    constructor(ctx: Context, @StringRes titleId: Int? = null, @StringRes contentId: Int? = null, @StringRes actionId: Int? = null, onAction: ((DialogFragment) -> Unit)? = null) {
        title = titleId?.let { ctx.getString(it) }
        content = contentId?.let { ctx.getString(it) }
        action = actionId?.let { ctx.getString(it) }
        this.onAction = onAction
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun getLayoutId(): Int = R.layout.dialog_alert

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<TextView>(R.id.tv_content).text = content
        // Null or empty content sets the message row to GONE, so it takes no space in the card.
        requireView().findViewById<TextView>(R.id.tv_content).visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        action?.let { requireView().findViewById<TextView>(R.id.tv_action).text = it }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // dismiss() runs before onAction, so the callback receives a dialog that is already
        // closing. The close icon above dismisses without calling it.
        requireView().findViewById<TextView>(R.id.tv_action).setOnClickListener {
            dismiss()
            onAction?.invoke(this)
        }
    }

    /**
     * Width is three quarters of the screen and height keeps a 300:210 ratio. For example, a 1080
     * px wide screen gives 810 x 567. Without a context it falls back to 300 x 210 dp.
     */
    override fun getSize(): Pair<Int, Int> {
        return if (context == null) {
            300.dp2px() to 210.dp2px()
        } else {
            (requireContext().resources.displayMetrics.widthPixels * 3 / 4).let { it to (it * 210f / 300f).toInt() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before the window gets content, so it is done
        // here ahead of inflating. Each call is skipped when no dialog exists.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_card_white_r8)
        dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER
            windowAnimations = R.style.bottomSheet_animation
        }
        return inflater.inflate(getLayoutId(), container, false)
    }

}
