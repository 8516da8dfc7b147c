/*
 * Adds one fixed-height, centred text row, such as a footer spacer, as its own section in a
 * vlayout DelegateAdapter.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

/**
 * h is the row height in pixels, passed straight to the layout params; the default of 0 makes the
 * row take no height.
 */
class SpaceFooterAdapter(private val h: Int = 0) :
    DelegateAdapter.Adapter<SpaceFooterAdapter.FooterViewHolder>() {

    /**
     * Read on each bind, so a changed value appears only once the row is bound again.
     */
    var text = ""

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val tv = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                h
            )
        }
        return FooterViewHolder(tv)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        (holder.itemView as? TextView)?.apply {
            text = this@SpaceFooterAdapter.text
        }
    }

    /**
     * Always exactly one row, whatever the text.
     */
    override fun getItemCount() = 1


    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
