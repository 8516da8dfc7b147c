/*
 * Draws the workbench header as one vlayout section, showing counts from the current Doctor plus
 * shortcuts to resident search and the task list screens. Setting doctor rebinds the header. The
 * summary container is hidden when Constants.mode is 0. After each bind, the header's measured
 * height is stored in height.
 */
package com.sydeto.healthyStaff.ui.adapter.workbench

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.model.Doctor
import com.sydeto.healthyStaff.ui.activity.resident.goResidentSearch
import com.sydeto.healthyStaff.ui.activity.task.TaskHistoryListActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskNotPlannedListActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskUnexecutedListActivity

class WorkbenchHeaderAdapter(
    private var onScanQr: (() -> Unit)? = null,
) : DelegateAdapter.Adapter<WorkbenchHeaderAdapter.ViewHolder>() {
    /**
     * Assigning a new Doctor triggers a rebind. A null doctor is allowed and appears as the text
     * "null" in every counter.
     */
    var doctor: Doctor? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Set only in onBindViewHolder from itemView.measuredHeight, so it reflects the view's last
     * completed measure. A freshly inflated header that has never been laid out gives 0.
     */
    var height = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_workbench_header, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Kotlin's toString on a nullable value yields "null" when doctor is null, so a counter
        // never shows an empty string.
        holder.tvMgrNum.text = doctor?.resident_num.toString()
        holder.tvServiceNum.text = doctor?.service_num.toString()
        holder.tvSignNum.text = doctor?.sign_num.toString()
        holder.tvNotSignNum.text = doctor?.no_sign_num.toString()
        holder.tvNotExecuteNum.text = doctor?.exec_num.toString()
        holder.tvNotPlannedNum.text = doctor?.await_num.toString()
        // Listeners are set again on every bind, and each one uses the tapped view's context to
        // navigate.
        holder.userContainer.setOnClickListener {
            goResidentSearch(it.context)
        }
        // The second argument of goResidentSearch selects signed residents with 1 and unsigned
        // residents with 0; the plain call above passes none.
        holder.signUserContainer.setOnClickListener {
            goResidentSearch(it.context, 1)
        }
        holder.nosignUserContainer.setOnClickListener {
            goResidentSearch(it.context, 0)
        }
        holder.finishTaskContainer.setOnClickListener {
            it.context.launchActivity(TaskHistoryListActivity::class.java)
        }
        holder.noExecuteContainer.setOnClickListener {
            it.context.launchActivity(TaskUnexecutedListActivity::class.java)
        }
        holder.notPlannedContainer.setOnClickListener {
            it.context.launchActivity(TaskNotPlannedListActivity::class.java)
        }

        holder.dataContainer.visibility = if (Constants.mode == 0) View.GONE else View.VISIBLE

        height = holder.itemView.measuredHeight
    }

    /**
     * SingleLayoutHelper lays out exactly one item, which matches the getItemCount of 1.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int = 1

    /**
     * Looks up each counter and container view once per inflated header, so every bind reuses the
     * same references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMgrNum = itemView.findViewById<TextView>(R.id.tvMgrNum)
        val tvServiceNum = itemView.findViewById<TextView>(R.id.tvServiceNum)
        val tvSignNum = itemView.findViewById<TextView>(R.id.tvSignNum)
        val tvNotSignNum = itemView.findViewById<TextView>(R.id.tvNotSignNum)
        val tvNotExecuteNum = itemView.findViewById<TextView>(R.id.tv_not_execute)
        val tvNotPlannedNum = itemView.findViewById<TextView>(R.id.tv_not_planned)
        val dataContainer = itemView.findViewById<LinearLayout>(R.id.dataContainer)
        val userContainer = itemView.findViewById<View>(R.id.user_container)
        val signUserContainer = itemView.findViewById<LinearLayout>(R.id.sign_user_container)
        val nosignUserContainer = itemView.findViewById<LinearLayout>(R.id.no_sign_user_container)
        val finishTaskContainer = itemView.findViewById<LinearLayout>(R.id.finish_task_container)
        val noExecuteContainer = itemView.findViewById<LinearLayout>(R.id.no_execute_container)
        val notPlannedContainer = itemView.findViewById<LinearLayout>(R.id.not_planned_container)
    }
}
