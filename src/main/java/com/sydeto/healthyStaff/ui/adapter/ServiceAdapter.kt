/*
 * Binds TaskItem cards into a plain RecyclerView list, using ServiceItemViewHolder for the card
 * views. Setting data redraws every card. Each bind first resets the status badge and sets a
 * fallback click target. When an item exists, both are then overwritten from it, so tapping the
 * card goes through goTask with the item's status and service order id.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.ui.activity.task.TaskStateNotPlannedActivity
import com.sydeto.healthyStaff.ui.activity.task.goTask
import com.sydeto.healthyStaff.util.hideIdCard

class ServiceAdapter : RecyclerView.Adapter<ServiceItemViewHolder>() {

    var data: List<TaskItem>? = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_card, parent, false)
        return ServiceItemViewHolder(view)
    }


    override fun onBindViewHolder(holder: ServiceItemViewHolder, position: Int) {
        // Resets to the unplanned badge so a recycled holder never keeps the previous row's status
        // when the entry is null.
        holder.setStatus(0)
        // The fallback tap opens the not-planned screen with an empty Bundle. It survives only
        // when the entry at this position is null, because the listener set below replaces it.
        holder.itemView.setOnClickListener {
            val context = it.context
            val bundle = Bundle()
            context.launchActivity(TaskStateNotPlannedActivity::class.java, bundle)
        }
        data?.get(position)?.apply {
            with(holder) {
                setStatus(this@apply.status)
                val context = itemView.context
                tvName.text = resident.username
                // A sex of 1 gives the male label and any other value the female label; age is
                // turned into text, and both fill the sender_age format.
                tvSenderAge.text = context.getString(R.string.sender_age,
                    if (resident.sex == 1) context.getString(R.string.male) else context.getString(R.string.female),
                    resident.age.toString()
                )
                tvIdNO.text = hideIdCard(this@apply.resident.id_card, true)
                tvExpireTime.text = this@apply.expire_time
                tvServiceName.text = this@apply.service?.service_name
                itemView.setOnClickListener {
                    val context = it.context
                    // The status and order id are captured from this item, so a recycled card
                    // always opens the task it shows.
                    goTask(context, status = this@apply.status, id = this@apply.service_order_id)
                }
            }
        }
    }

    override fun getItemCount() = data?.size ?: 0

}
