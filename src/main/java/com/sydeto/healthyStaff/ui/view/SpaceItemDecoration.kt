package com.sydeto.healthyStaff.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts half of space px on each side of every item, so neighbouring items are space px apart.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division drops an odd pixel. For example, space 5 gives 2 px per side, so items
        // sit 4 px apart.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
