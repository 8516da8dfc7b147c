/*
 * Shows TaskGroup sections as collapsible headers from item_task_section_head, and each header
 * expands to its tasks drawn as item_task_card cards through TaskViewHolder.setTask. The base
 * ExpandableRecyclerViewAdapter supplies the group and child index for each flat position before
 * these bind methods run.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.TaskGroup
import com.tt.common.ui.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.tt.common.ui.expandablerecyclerview.models.ExpandableGroup

class TaskUnperformedAdapter(groups: List<TaskGroup>) : ExpandableRecyclerViewAdapter<TaskSectionHeadViewHolder, TaskViewHolder>(groups) {
    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): TaskSectionHeadViewHolder {
        return TaskSectionHeadViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_task_section_head, parent, false))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): TaskViewHolder {
        return TaskViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_task_card, parent, false))
    }

    /**
     * Groups that are not TaskGroup are skipped, so the recycled card keeps showing its previous
     * task.
     */
    override fun onBindChildViewHolder(holder: TaskViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        (group as? TaskGroup)?.run {
            holder?.setTask(items[childIndex])
        }
    }

    override fun onBindGroupViewHolder(holder: TaskSectionHeadViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        (group as? TaskGroup)?.run {
            holder?.tvTitle?.text = title
            holder?.tvBadge?.text = itemCount.toString()
            // The badge shows the group's item count and disappears for an empty group: a count of
            // 3 shows "3", and 0 hides the badge.
            holder?.tvBadge?.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
        }
        // Runs outside the cast so every header, TaskGroup or not, shows its current expanded
        // state.
        holder?.expanded(isGroupExpanded(flatPosition))
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

}
