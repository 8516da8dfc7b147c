package com.sydeto.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sydeto.common.R

/**
 * Dialog shown as a bottom sheet unless a subclass changes initAttr; initView runs once the view
 * from getLayoutId exists.
 */
abstract class BaseBottomDialog : DialogFragment() {

    /**
     * Held only in a field. A dialog recreated from saved state starts with this null, and
     * onCreate then dismisses it.
     */
    private var onDismiss: (() -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /**
     * Width and height in px; null keeps the full width and wraps the height.
     */
    open fun getSize(): Pair<Int, Int>? = null

    open fun initAttr() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.bottomSheet_animation
        }
    }

    /**
     * Texts and callbacks live in fields, which a dialog recreated after a rotation or a process
     * restore has lost, so such a dialog closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before the dialog gets its content view, and
        // DialogFragment sets that view after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        initAttr()
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the size is applied again each time the dialog comes back.
        val size = getSize() ?: (ViewGroup.LayoutParams.MATCH_PARENT to ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setLayout(size.first, size.second)
    }

    /**
     * Shows under the class name as tag; onDismiss runs once the dialog is dismissed.
     */
    fun show(manager: FragmentManager, onDismiss: (() -> Unit)? = null) {
        // Replaces any earlier callback. Showing again without one clears it.
        this.onDismiss = onDismiss
        show(manager, javaClass.simpleName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When onCreate dismisses a restored dialog, this field is null, so nothing is called.
        onDismiss?.invoke()
    }
}
