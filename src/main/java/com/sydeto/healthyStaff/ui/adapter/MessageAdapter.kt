/*
 * Shows one row for the service-message entry: getItemCount is fixed at 1, and the row shows num
 * as a badge only when it is above 0. setUnreadNum stores the count and rebinds, getUnreadNum
 * reads it back, and a tap opens ServiceMessageActivity from the row's own context.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.common.util.badge
import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.activity.ServiceMessageActivity

/**
 * The single service-message entry of the message tab, badged with the unread count; tapping it
 * opens the service messages.
 */
class MessageAdapter : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {
    private var num = 0

    fun getUnreadNum(): Int = num

    fun setUnreadNum(unreadNum: Int) {
        num = unreadNum
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The text comes from the badge extension, but at 0 or below the badge is hidden anyway.
        holder.tvBadge.text = num.badge()
        holder.tvBadge.visibility = if (num > 0) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            it.context.launchActivity(ServiceMessageActivity::class.java)
        }
    }

    override fun getItemCount(): Int = 1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBadge: TextView = itemView.findViewById(R.id.tv_badge)
    }
}
