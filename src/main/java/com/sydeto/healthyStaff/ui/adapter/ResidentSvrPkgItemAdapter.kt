/*
 * Shows a resident's service packages as a vertical list section inside a vlayout DelegateAdapter,
 * one row per ResidentService. Assigning data replaces the whole list and triggers a full rebind.
 * Each bound row fills its text views from its item and wires its start view to onPlanListener, so
 * the host learns which package was chosen.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.ResidentService

class ResidentSvrPkgItemAdapter :
    DelegateAdapter.Adapter<ResidentSvrPkgItemAdapter.ViewHolder>() {

    interface OnPlanListener {
        fun onPlan(service: ResidentService?)
    }

    /**
     * Read when the start view is tapped, not when the row is bound, so a listener set after
     * binding still gets clicks; null makes the tap do nothing.
     */
    var onPlanListener: OnPlanListener? = null

    /**
     * Null and empty both yield zero rows; null entries are allowed, and setData skips them.
     */
    var data: List<ResidentService?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * LinearLayoutHelper stacks this section's rows one per line within the DelegateAdapter.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun getItemCount() = data?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_resident_service_pkg, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(com.sydeto.common.R.id.tv_title)
        val tvStart: TextView = itemView.findViewById(R.id.tv_start)
        val tvResidueNum: TextView = itemView.findViewById(R.id.tv_residue_num)
        val tvServiceTime: TextView = itemView.findViewById(R.id.tv_service_time)
        val tvNextTime: TextView = itemView.findViewById(R.id.tv_next_time)

        fun setData(data: ResidentService?) {
            val context = itemView.context
            data?.apply {
                tvTitle.text = service_name
                tvResidueNum.text = residue_num.toString()
                // Served count is total minus remaining: total_num 10 and residue_num 3 show 3
                // left and 7 served.
                tvServiceTime.text = (total_num - residue_num).toString()
                tvNextTime.text = last_time
                tvStart.setOnClickListener {
                    // Passes the bound item itself, so the listener gets the package shown in this
                    // row.
                    onPlanListener?.onPlan(data)
                }
            }

        }
    }

}
