/*
 * Shows a centred disclaimer whose two agreement phrases are recoloured and made clickable,
 * routing taps to onProtocolCallback and onPrivacyCallback. initView finds each phrase by
 * searching the layout's text for the string resources, then puts colour and click spans on a copy
 * and writes the copy back. A custom LinkMovementMethod handles taps on those spans. The cancel
 * and confirm buttons close the dialog before calling their optional callbacks.
 */
package com.sydeto.healthyStaff.ui.dialog

import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.textclassifier.TextLinks
import android.widget.TextView
import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.healthyStaff.R

class ClaimerDialog: BaseBottomDialog {

    var onProtocolCallback: ()->Unit
    var onPrivacyCallback: ()->Unit
    var onSubmit: (()->Unit)?
    var onCancel: (()->Unit)?

    // For the system to recreate the fragment; BaseBottomDialog then closes it.
    constructor(): this({}, {})

    constructor(onProtocolCallback: () -> Unit,
                onPrivacyCallback: () -> Unit,
                onSubmit: (() -> Unit)? = null,
                onCancel: (() -> Unit)? = null
    ): super() {
        this.onProtocolCallback = onProtocolCallback
        this.onPrivacyCallback = onPrivacyCallback
        this.onSubmit = onSubmit
        this.onCancel = onCancel
    }


    /**
     * Both sides wrap the content, so the layout alone decides the dialog size.
     */
    override fun getSize(): Pair<Int, Int> {
        return ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutId(): Int = R.layout.dialog_disclaimer

    override fun initAttr() {
        super.initAttr()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_card_white_r8)
        dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER
        }
    }

    override fun initView() {
        // The spans are built over a copy of the text the layout already holds, so both phrases
        // must appear in that text exactly as in the string resources.
        val context = requireView().findViewById<TextView>(R.id.tv_content).context
        val text = requireView().findViewById<TextView>(R.id.tv_content).text
        val builder = SpannableStringBuilder(text)

        // Without a link movement method the TextView would not deliver taps to the
        // ClickableSpans.
        requireView().findViewById<TextView>(R.id.tv_content).movementMethod = NoTouchEffectLMM()

        val userProtocol = context.getString(R.string.user_protocol)
        val privacyProtocol = context.getString(R.string.privacy_protocol)
        // If a phrase is not in the text, indexOf gives -1 and setSpan throws. The catch then
        // skips every span after it, so a missing user phrase also leaves the privacy phrase
        // plain. The text is still set below.
        try {
            val index = text.indexOf(userProtocol)
            builder.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_00ae32)),index, index+userProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    onProtocolCallback()
                }

                // Removes the underline and draws the span with the paint's link colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = ds.linkColor
                }

            },index, index+userProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val index1 = text.indexOf(privacyProtocol)
            builder.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_00ae32)),index1, index1+privacyProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    onPrivacyCallback()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = ds.linkColor
                }
            }, index1, index1+privacyProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }catch (e: Exception){}

        requireView().findViewById<TextView>(R.id.tv_content).text = builder

        // Both buttons dismiss before their callback, and either callback may be null.
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onSubmit?.invoke()
        }
    }

    /**
     * 点击ClickableSpan文字背景透明
     */
    inner class NoTouchEffectLMM : LinkMovementMethod() {

        /**
         * Maps the touch point to a character offset by removing padding and adding scroll, then
         * looks for a ClickableSpan at that offset. On a span, up clicks it and down clears the
         * selection; both return true without calling the parent, so the span's text is never
         * selected and no highlight shows. Off a span, the selection is cleared before the parent
         * handles the event. Other actions, such as move, go straight to the parent.
         */
        override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
            val action = event!!.action
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                x -= widget!!.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                val link = buffer!!.getSpans(off, off, ClickableSpan::class.java)

                if (link.isNotEmpty()) {
                    val clickableSpan = link[0]
                    if (action == MotionEvent.ACTION_UP) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                            && clickableSpan is TextLinks.TextLinkSpan) {
                            clickableSpan.onClick(widget)
                        } else {
                            clickableSpan.onClick(widget)
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.removeSelection(buffer)
                    }
                    return true
                } else {
                    Selection.removeSelection(buffer)
                    return super.onTouchEvent(widget, buffer, event)
                }
            }
            return super.onTouchEvent(widget, buffer, event)
        }
    }

}
