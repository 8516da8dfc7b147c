/*
 * Holds a day card's title view and its nested table list, each looked up once per inflated view;
 * either stays null when the view or id is absent.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.tt.common.ui.expandablerecyclerview.viewholders.ChildViewHolder

class MyPerformanceDetailViewHolder(itemView: View?) : ChildViewHolder(itemView) {

    val tvTitle: TextView? = itemView?.findViewById(R.id.tvTitle)
    val recycler: RecyclerView? = itemView?.findViewById(R.id.recycler)
}
