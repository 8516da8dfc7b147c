/*
 * Lists family members as radio rows and keeps the tapped one in selectFamily for the caller to
 * read. Each bind checks a row when its Family equals selectFamily. A tap stores the item and
 * rebinds every row, so the previous choice is unchecked.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Family

/**
 * Single choice of the family member who becomes householder; selectFamily stays null until a row
 * is tapped.
 */
class ChangeHouseholderAdapter : RecyclerView.Adapter<ChangeHouseholderAdapter.ViewHolder>() {
    private var list: List<Family>? = null
    var selectFamily: Family? = null

    fun setData(data: List<Family>?) {
        // selectFamily is not reset, so an earlier choice stays checked if an equal item is in the
        // new list.
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_health_tag_select, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount is 0 while list is null, so rows are bound only after setData has supplied
        // a list.
        val item = list!![position]
        holder.checkBox.setImageResource(
            if (item == selectFamily) R.mipmap.ic_radio_checked else R.mipmap.ic_radio_unchecked
        )
        // The mobile part is left empty when user or mobile is null.
        holder.tvName.text = "${item.relation} ${item.user?.mobile ?: ""}"
        holder.itemView.setOnClickListener {
            selectFamily = item
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: ImageView = itemView.findViewById(R.id.iv)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }
}
