/*
 * A RecyclerView whose measured height never exceeds a pixel limit, read from styled attributes
 * when the view is constructed.
 */
package com.sydeto.healthyStaff.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.sydeto.healthyStaff.R

class MaxHeightRecyclerView : RecyclerView {

    private var MAX_HEIGHT:Float = 0f

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRV)
        // Reads mhrv_maxHeight in pixels, falling back to 200 when it is not set.
        MAX_HEIGHT = typedArray.getDimension(R.styleable.MaxHeightRV_mhrv_maxHeight,200f)
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Replaces the parent's height spec with AT_MOST MAX_HEIGHT. With a 200px limit and 500px
        // of rows, the view measures at most 200px and the remaining rows scroll.
        val height: Int = MeasureSpec.makeMeasureSpec(
            MAX_HEIGHT.toInt(),
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthSpec, height)
    }
}
