/*
 * Shows one card per performance day. Each card gets the day as its title and a nested list that
 * renders that day's items as a table through MyPerformanceTableRowAdapter. Assigning data redraws
 * every card, and a null list shows no cards.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.PerformanceItem
import com.sydeto.healthyStaff.ui.view.CustomLinearLayoutManager

class MyPerformanceAdapter : RecyclerView.Adapter<MyPerformanceDetailViewHolder>() {

    /**
     * Null is allowed here, and getItemCount treats it as an empty list.
     */
    var data: List<PerformanceItem>? = mutableListOf()
        set(value){
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyPerformanceDetailViewHolder {
        return MyPerformanceDetailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_performance_item,parent,false)
        )
    }

    override fun onBindViewHolder(holder: MyPerformanceDetailViewHolder, position: Int) {
        val context = holder.itemView.context

        holder.tvTitle?.text = data?.get(position)?.day

        // Each bind makes a fresh row adapter and layout manager, which replace whatever a
        // recycled holder carried from an earlier day.
        val myPerformanceDetailAdapter = MyPerformanceTableRowAdapter(data?.get(position)?.items)
        val lm = CustomLinearLayoutManager(context)
        holder.recycler?.layoutManager = lm
        holder.recycler?.adapter = myPerformanceDetailAdapter
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
