/*
 * Shows one workbench section as a header row followed by one row per task, inside a vlayout
 * DelegateAdapter. The constructor's type (0, 1 or 2) picks the header title and which list
 * activity its "view more" link opens. Callers set total for the header badge and assign data, and
 * the data setter redraws the section. Position 0 is always the header, so every task row is
 * offset by one. An empty list shows no rows at all, header included.
 */
package com.sydeto.healthyStaff.ui.adapter.workbench

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.sydeto.common.util.badge
import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.ui.activity.task.goTask
import com.sydeto.healthyStaff.ui.activity.task.TaskHistoryListActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskNotPlannedListActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskUnexecutedListActivity
import com.sydeto.healthyStaff.util.hideIdCard

/**
 * A type other than 0, 1 or 2 gives an empty title and a link that opens nothing.
 */
class WorkbenchTaskAdapter(private val type: Int = 0) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Only read when the header binds, and changing it does not notify, so a new count shows after
   * the next redraw.
   */
  var total: Int = 0
  var data: List<TaskItem> = mutableListOf()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // View type 1 is only returned for position 0, so this branch builds the single header.
      1 -> {
        SectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_workbench_section, parent, false))
      }
      else -> TaskViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_workbench_task, parent, false))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is SectionViewHolder -> {
        val ctx = holder.itemView.context
        holder.setAttr(when (type) {
          0 -> ctx.getString(R.string.task_not_planned)
          1 -> ctx.getString(R.string.task_not_excuted)
          2 -> ctx.getString(R.string.task_history_title)
          else -> ""
        }, total) {
          when (type) {
            0 -> ctx.launchActivity(TaskNotPlannedListActivity::class.java)
            1 -> ctx.launchActivity(TaskUnexecutedListActivity::class.java)
            2 -> ctx.launchActivity(TaskHistoryListActivity::class.java)
          }
        }
      }
      is TaskViewHolder -> holder.setTask(data[position - 1])
    }
  }

  // the first row is the section header
  override fun getItemViewType(position: Int): Int {
    if (position == 0) return 1
    // The inherited default type, which onCreateViewHolder treats as a task row.
    return super.getItemViewType(position)
  }

  override fun getItemCount(): Int {
    return data.run {
      // With 3 tasks the count is 4 (header plus rows). With no tasks it is 0, so the header and
      // badge stay hidden even when total is above zero.
      if (isEmpty()) 0
      else data.size + 1
    }
  }

  override fun onCreateLayoutHelper(): LayoutHelper {
    // Stacks the header and task rows in a single vertical column within the merged vlayout list.
    return LinearLayoutHelper()
  }

  inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    val tvNum: TextView = itemView.findViewById(R.id.tvNum)
    val tvViewMore: TextView = itemView.findViewById(R.id.tvViewMore)
    fun setAttr(title: String, num: Int = 0, onMore: (() -> Unit)? = null) {
      tvTitle.text = title
      tvNum.text = num.badge()
      // A count of zero or below hides the badge completely rather than showing a zero.
      tvNum.visibility = if (num > 0) View.VISIBLE else View.GONE
      // Rebinding replaces the previous listener, so a recycled header never runs an older
      // callback.
      tvViewMore.setOnClickListener { onMore?.invoke() }
    }
  }

  inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    val tvSenderAge: TextView = itemView.findViewById(R.id.tv_sender_age)
    val tvIdNO: TextView = itemView.findViewById(R.id.tv_id_no)
    val tvExpireTime: TextView = itemView.findViewById(R.id.tv_expire_time)
    val tvServiceName: TextView = itemView.findViewById(R.id.tv_service_name)

    fun setStatus(status: Int? = 0) {
      tvStatus.apply {
        val res = context.resources
        // A null status or an unlisted value matches no branch, so the text, color and background
        // stay as they were last set.
        when (status) {
          0 -> {
            setTextColor(res.getColor(R.color.color_FF8E43))
            setText(R.string.task_status_unplanned)
            setBackgroundResource(R.drawable.bg_schduel_status_wait)
          }
          1 -> {
            setTextColor(res.getColor(R.color.color_FF6161))
            setText(R.string.task_status_unperformed)
            setBackgroundResource(R.drawable.bg_schduel_status_processing)
          }
          2 -> {
            setTextColor(res.getColor(R.color.color_FF6161))
            setText(R.string.task_status_servicing)
            setBackgroundResource(R.drawable.bg_schduel_status_processing)
          }
          3 -> {
            setTextColor(res.getColor(R.color.color_2F7ED9))
            setText(R.string.task_status_finished)
            setBackgroundResource(R.drawable.bg_schduel_status_finished)
          }
          -1 -> {
            setTextColor(res.getColor(R.color.black_222))
            setText(R.string.task_status_canceled)
            setBackgroundResource(R.drawable.bg_schduel_status_canceld)
          }
        }
      }
    }

    fun setTask(task: TaskItem) {
      setStatus(task.status)
      itemView.apply {
        tvName.text = task.resident.username
        tvSenderAge.text = context.getString(R.string.sender_age,
            if (task.resident.sex == 1) context.getString(R.string.male) else context.getString(R.string.female)
            , task.resident.age.toString()
        )
        tvIdNO.text = task.resident.id_card.hideIdCard(true)
        tvExpireTime.text = task.expire_time
        tvServiceName.text = task.service_name
        // The whole row is clickable and passes this task's status and service order id to goTask.
        setOnClickListener { goTask(it.context, task.status, task.service_order_id) }
      }
    }
  }
}
