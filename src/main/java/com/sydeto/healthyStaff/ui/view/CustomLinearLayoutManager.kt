package com.sydeto.healthyStaff.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * For a list nested in a row of another list: it does not scroll vertically itself, so the outer
 * list scrolls.
 */
class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * With no vertical scrolling here, vertical drags go to the enclosing scrolling parent.
     */
    override fun canScrollVertically(): Boolean = false
}
