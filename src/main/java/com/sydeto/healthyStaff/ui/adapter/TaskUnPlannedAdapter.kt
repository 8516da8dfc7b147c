/*
 * Binds a flat list of TaskItem records into task cards inflated from item_task_card.
 * TaskViewHolder fills each card first, then this adapter rewrites the resident and service
 * fields. Replacing data refreshes the whole list.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.util.hideIdCard

class TaskUnPlannedAdapter : RecyclerView.Adapter<TaskViewHolder>() {
    /**
     * Only assigning a new list runs the setter and its full refresh. Changing the held list in
     * place shows nothing until notifyDataSetChanged is called. A null list counts as empty.
     */
    var data: List<TaskItem>? = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_task_card, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        if (null != data && null != data!![position]) {
            val item = data!![position]
            holder.setTask(item)
            val context = holder.itemView.context
            holder.tvName.text = item.resident.username
            holder.tvSenderAge.text = context.getString(
                R.string.sender_age,
                if (item.resident.sex == 1) context.getString(R.string.male) else context.getString(
                    R.string.female
                ),
                item.resident.age.toString()
            )
            holder.tvIdNO.text = hideIdCard(item.resident.id_card, true)
            holder.tvExpireTime.text = item.expire_time
            // Overwrites the name setTask chose, so only service?.service_name is shown here, and
            // a null service leaves the field blank.
            holder.tvServiceName.text = item.service?.service_name
        }
    }

    override fun getItemCount(): Int {
        return if (null == data) 0 else data!!.size
    }

}
