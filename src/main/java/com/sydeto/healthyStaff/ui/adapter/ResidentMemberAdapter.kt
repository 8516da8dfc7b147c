/*
 * Binds a plain RecyclerView list with one card per Family entry. Each card shows the member's
 * mobile, relation, creation time and whether the member is the resident's host. Assigning datas
 * replaces the list and redraws every card.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Family

class ResidentMemberAdapter : RecyclerView.Adapter<ResidentMemberAdapter.ViewHolder>() {
    var datas: List<Family> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_resident_member_card,
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(datas[position])
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMobile: TextView = itemView.findViewById(R.id.tv_mobile)
        val tvRelation: TextView = itemView.findViewById(R.id.tv_relation)
        val tvRelationTime: TextView = itemView.findViewById(R.id.tv_relation_time)
        val tvHost: TextView = itemView.findViewById(R.id.tv_host)

        fun setData(data: Family) {
            val context = itemView.context
            // If the member has no user, the mobile is set to null, which leaves the TextView
            // empty.
            tvMobile.text = data.user?.mobile
            tvRelation.text = data.relation
            tvRelationTime.text = data.create_time
            val user = data.user
            // Host is "yes" only when the entry has a user and that user_id equals the resident's
            // user_id. A missing user or a different id gives "no".
            tvHost.text = if (user != null && user.user_id == data.resident.user_id)
                context.getString(R.string.yes) else context.getString(R.string.no)
        }
    }
}
