/*
 * Holds the views of one task card and fills them from a TaskItem, so both the flat and the
 * expandable task adapters can share it. setTask is the entry point. It sets the status chip
 * through setStatus, writes the resident and service texts, and makes the card open the task
 * screen for that order.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.View
import android.widget.TextView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.ui.activity.task.goTask
import com.sydeto.healthyStaff.util.hideIdCard
import com.tt.common.ui.expandablerecyclerview.viewholders.ChildViewHolder

class TaskViewHolder(itemView: View) : ChildViewHolder(itemView) {
    val tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
    val tvName = itemView.findViewById<TextView>(R.id.tv_name)
    val tvSenderAge = itemView.findViewById<TextView>(R.id.tv_sender_age)
    val tvIdNO = itemView.findViewById<TextView>(R.id.tv_id_no)
    val tvExpireTime = itemView.findViewById<TextView>(R.id.tv_expire_time)
    val tvServiceName = itemView.findViewById<TextView>(R.id.tv_name_1)

    /**
     * Maps a status code to the chip colour, label and background: 0 unplanned, 1 unperformed, 2
     * servicing, 3 finished, -1 canceled. Any other value changes nothing, and so does an explicit
     * null, because the default of 0 applies only when no argument is passed. In those cases a
     * recycled card keeps the previous card's chip.
     */
    fun setStatus(status: Int? = 0) {
        itemView.run {
            val resources = tvStatus.context.resources
            when (status) {
                0 -> {
                    tvStatus.setTextColor(resources.getColor(R.color.color_FF8E43))
                    tvStatus.setText(R.string.task_status_unplanned)
                    tvStatus.setBackgroundResource(R.drawable.bg_schduel_status_wait)
                }

                1 -> {
                    tvStatus.setTextColor(resources.getColor(R.color.color_FF6161))
                    tvStatus.setText(R.string.task_status_unperformed)
                    tvStatus.setBackgroundResource(R.drawable.bg_schduel_status_processing)
                }

                2 -> {
                    tvStatus.setTextColor(resources.getColor(R.color.color_FF6161))
                    tvStatus.setText(R.string.task_status_servicing)
                    tvStatus.setBackgroundResource(R.drawable.bg_schduel_status_processing)
                }

                3 -> {
                    tvStatus.setTextColor(resources.getColor(R.color.color_2F7ED9))
                    tvStatus.setText(R.string.task_status_finished)
                    tvStatus.setBackgroundResource(R.drawable.bg_schduel_status_finished)
                }

                -1 -> {
                    tvStatus.setTextColor(resources.getColor(R.color.black_222))
                    tvStatus.setText(R.string.task_status_canceled)
                    tvStatus.setBackgroundResource(R.drawable.bg_schduel_status_canceld)
                }
            }
        }
    }

    fun setTask(task: TaskItem) {
        setStatus(task.status)
        val context = itemView.context
        tvName.text = task.resident.username
        tvSenderAge.text = context.getString(
            R.string.sender_age,
            if (task.resident.sex == 1) context.getString(R.string.male) else context.getString(R.string.female),
            task.resident.age.toString()
        )
        tvIdNO.text = hideIdCard(task.resident.id_card, true)
        tvExpireTime.text = task.expire_time
        tvServiceName.text = task.service_name
        // Falls back to the nested service's name when the item's own service_name is null or
        // empty. For example, a service_name of "" with a named service shows that service's name.
        if (task.service_name.isNullOrEmpty()) {
            tvServiceName.text = task.service?.service_name
        }
        // The listener is replaced on every bind and captures this task, so a tap passes its
        // status and service_order_id to goTask.
        itemView.setOnClickListener {
            goTask(it.context, task.status, task.service_order_id)
        }
    }
}
