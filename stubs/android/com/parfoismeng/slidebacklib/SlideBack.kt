/*
 * Stand-in for SlideBack (com.parfoismeng.slidebacklib, JitPack only, not served here): a swipe in
 * from the left edge of an activity calls back. Only the members the app calls.
 */
package com.parfoismeng.slidebacklib

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

private const val EDGE_TAG = "slideBackEdge"

/** A strip 20dp wide along the left edge; a swipe from it 80dp to the right calls [callBack]. */
fun Activity.registerSlideBack(callBack: () -> Unit) {
    unregisterSlideBack()
    val density = resources.displayMetrics.density
    val edge = View(this)
    edge.tag = EDGE_TAG
    var downX = 0f
    edge.setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.rawX
            MotionEvent.ACTION_UP -> if (event.rawX - downX > 80 * density) callBack()
        }
        true
    }
    (window.decorView as ViewGroup).addView(edge, FrameLayout.LayoutParams((20 * density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT))
}

fun Activity.unregisterSlideBack() {
    val decor = window.decorView as ViewGroup
    decor.findViewWithTag<View>(EDGE_TAG)?.let { decor.removeView(it) }
}
