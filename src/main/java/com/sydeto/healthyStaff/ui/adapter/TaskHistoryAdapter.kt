/*
 * Binds TaskItem cards for a history list, using the item_task_card layout and TaskViewHolder;
 * setting data redraws every card. It sets no status badge or click handling itself. Instead, it
 * fills the shared fields and then hands the whole item to setTask.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.util.hideIdCard

class TaskHistoryAdapter : RecyclerView.Adapter<TaskViewHolder>() {

    var data: List<TaskItem>? = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_card, parent, false)
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        // A null list or a null entry skips binding entirely.
        data?.get(position)?.apply {
            with(holder) {
                val context = itemView.context
                tvName.text = resident.username
                tvSenderAge.text = context.getString(R.string.sender_age,
                    if (resident.sex == 1) context.getString(R.string.male) else context.getString(R.string.female),
                    resident.age.toString()
                )
                tvIdNO.text = hideIdCard(this@apply.resident.id_card, true)
                tvExpireTime.text = this@apply.expire_time
                tvServiceName.text = this@apply.service?.service_name
                // Passes the whole item on for the task-specific parts of the card.
                setTask(this@apply)
            }
        }
    }

    override fun getItemCount() = data?.size ?: 0

}
