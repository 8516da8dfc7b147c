/*
 * Holds a collapsible task section header made of an arrow icon, an expand label, a title and a
 * badge.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sydeto.healthyStaff.R
import com.tt.common.ui.expandablerecyclerview.viewholders.GroupViewHolder

class TaskSectionHeadViewHolder(itemView: View) : GroupViewHolder(itemView) {
    val iv: ImageView = itemView.findViewById(R.id.iv)
    val tvExpand: TextView = itemView.findViewById(R.id.tvExpand)
    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val tvBadge: TextView = itemView.findViewById(R.id.tvBadge)

    /**
     * true shows the up arrow with the collapse label, and false shows the down arrow with the
     * expand label; the caller passes the section's current state.
     */
    fun expanded(expanded: Boolean) {
        if (expanded) {
            iv.setImageResource(R.mipmap.ic_arrow_u)
            tvExpand.setText(R.string.collapse)
        } else {
            iv.setImageResource(R.mipmap.ic_arrow_d_1)
            tvExpand.setText(R.string.expand)
        }
    }
}
