/*
 * Adds a single fixed header row, the table header layout of the medicine management list, as its
 * own vlayout section. It binds no data.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.sydeto.healthyStaff.R

class ResidentMedicineMgrHeaderAdapter : DelegateAdapter.Adapter<ResidentMedicineMgrHeaderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.resident_medicine_mgr_table_header, parent, false))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // SingleLayoutHelper lays out exactly one item, which matches getItemCount returning 1.
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Nothing needs binding because the header layout's content is fixed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
