/*
 * Lists a resident's service packages for selection, each row showing the package name with its
 * remaining count. A tapped package is reported through onItemClickListener, and setting datas
 * redraws the whole list.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.ResidentService

class ServicePkgSelectAdapter : RecyclerView.Adapter<ServicePkgSelectAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onClick(v: View, item: ResidentService)
    }

    var onItemClickListener: OnItemClickListener? = null

    /**
     * Null and empty both give zero rows.
     */
    var datas: List<ResidentService>? = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = datas?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_service_pkg_select, parent, false)
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) =
        holder.setData(datas?.get(position))

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvServiceName = itemView.findViewById<TextView>(R.id.tv_service_name)
        fun setData(data: ResidentService?) {
            // Clearing first keeps a recycled row from firing the previous package's click when
            // this entry is null.
            itemView.setOnClickListener(null)
            val context = itemView.context
            data?.apply {
                // The service_pkg_remain_count format receives the package name first and then
                // residue_num.
                tvServiceName.text = context.getString(R.string.service_pkg_remain_count, data.service_name, data.residue_num)
                itemView.setOnClickListener {
                    // The listener is read on tap, so it can be set after the rows are bound.
                    onItemClickListener?.onClick(it, data)
                }
            }
        }
    }
}
