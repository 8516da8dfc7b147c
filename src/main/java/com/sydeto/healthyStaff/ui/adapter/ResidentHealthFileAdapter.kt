/*
 * Shows a resident's health files as one vertical vlayout section: a single head row followed by
 * one row per file. Row 0 always gets view type 1 and a SectionHeadViewHolder that binds nothing.
 * Every later row gets type 0 and a HealthFileViewHolder filled from datas, shifted back by one
 * index. Assigning datas redraws the whole section.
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
import com.sydeto.healthyStaff.model.HealthFile

class ResidentHealthFileAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list triggers the refresh, and the head row is rebound along with the
     * file rows.
     */
    var datas: List<HealthFile>? = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The view type numbers must match getItemViewType: 0 is a file row and 1 is the head. Any
     * other value gets a blank View with no layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                return HealthFileViewHolder(inflater.inflate(R.layout.layout_resident_health_record, parent, false))
            }
            1 -> {
                return SectionHeadViewHolder(inflater.inflate(R.layout.layout_resident_section_head, parent, false))
            }
            else -> {
                return object : RecyclerView.ViewHolder(View(parent.context)) {

                }
            }
        }
    }

    /**
     * Each file row is bound by subtracting one from its position. For example, with three files,
     * positions 1 to 3 read datas[0] to datas[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HealthFileViewHolder -> {
                // 第 0 项为头部，数据从第 1 项开始
                holder.setData(datas?.get(position - 1))
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        // The section only appears with at least one file; with none it has no rows, head
        // included. Three files give four rows.
        return if (datas!!.size > 0) datas!!.size + 1 else 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Only position 0 is the head, so with three files the types are 1, 0, 0, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }

    /**
     *健康档案条目
     */
    inner class HealthFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDisease = itemView.findViewById<TextView>(R.id.tv_disease)
        val tvGuidance: TextView = itemView.findViewById(R.id.tv_guidance)
        val tvRemark = itemView.findViewById<TextView>(R.id.tv_remark)

        val tvCreateTime = itemView.findViewById<TextView>(R.id.tv_create_time)
        /**
         * The four file fields are copied to their views as they are, with no formatting. A null
         * file leaves the row's texts unchanged.
         */
        fun setData(healthFile: HealthFile?) {
            healthFile?.let {
                tvDisease.text = it.disease_desc
                tvGuidance.text = it.health_guidance
                tvRemark.text = it.remark
                tvCreateTime.text = it.create_time
            }
        }
    }

    /**
     *头部
     */
    inner class SectionHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
