/*
 * Holds the views of one task card and styles its status badge. ServiceAdapter fills the text
 * views directly and calls setStatus to pick the badge's look.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sydeto.healthyStaff.R

class ServiceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up once, when the holder is created. The inflated layout must contain
     * every one of these ids, or creating the holder fails.
     */
    val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    val tvSenderAge: TextView = itemView.findViewById(R.id.tv_sender_age)
    val tvIdNO: TextView = itemView.findViewById(R.id.tv_id_no)
    val tvExpireTime: TextView = itemView.findViewById(R.id.tv_expire_time)
    val tvServiceName: TextView = itemView.findViewById(R.id.tv_service_name)

    /**
     * Maps a status code to the text colour, label and background together. 0 is unplanned; 1
     * (unperformed) and 2 (servicing) share one colour and the processing background and differ
     * only in text; 3 is finished and -1 is canceled. Any other code, including null, changes
     * nothing, so the badge keeps its last style.
     */
    fun setStatus(status: Int? = 0) {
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
