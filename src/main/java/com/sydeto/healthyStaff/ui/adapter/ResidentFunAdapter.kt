/*
 * Shows a fixed menu of resident functions, with each entry chosen by its position: health record,
 * service record, medicine management, service package and, outside mode 0, resident members. Each
 * entry opens its screen with the current resident's id, and the medicine entry also passes a
 * resident number. The adapter holds the resident and the resident number and hands both to each
 * holder on bind.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.healthyStaff.ui.activity.resident.goResidentHealthRecord
import com.sydeto.healthyStaff.ui.activity.resident.goResidentMedicineMgr
import com.sydeto.healthyStaff.ui.activity.resident.goResidentMember
import com.sydeto.healthyStaff.ui.activity.resident.goResidentServicePkg
import com.sydeto.healthyStaff.ui.activity.resident.goResidentServiceRecord

class ResidentFunAdapter : RecyclerView.Adapter<ResidentFunAdapter.ResidentFunViewHolder>() {

    /**
     * Assigning a resident rebinds every entry, so their click actions use the new id.
     */
    var data: Resident? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Copied into each holder after setType runs, so this value replaces the one setType takes
     * from data.
     */
    var resident_no = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResidentFunViewHolder {
        return ResidentFunViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_resident_fun,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ResidentFunViewHolder, position: Int) {
        holder.setType(position, data)
        holder.resident_no = resident_no
    }

    /**
     * When Constants.mode is 0, only positions 0 to 3 exist, which leaves out the members entry at
     * position 4.
     */
    override fun getItemCount(): Int {
        return if (Constants.mode == 0) 4 else 5
    }


    class ResidentFunViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val iv: ImageView = itemView.findViewById(R.id.iv)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        /**
         * The medicine entry reads this field when it is tapped, not when it is bound, so it uses
         * the last value assigned before the tap.
         */
        var resident_no: String = ""

        /**
         * type is the adapter position. Each branch replaces the click listener, so a recycled
         * view never keeps another entry's action. With null data, branches 0 to 3 pass the id as
         * the text "null", while branch 4 falls back to an empty string.
         */
        fun setType(type: Int, data: Resident?) {
            // Only a non-empty number from data is copied; otherwise the holder keeps its earlier
            // value.
            if (!data?.resident_no.isNullOrEmpty()) {
                resident_no = data?.resident_no.toString()
            }
            when (type) {
                0 -> {
                    iv.setImageResource(R.mipmap.ic_resident_archive)
                    tvTitle.setText(R.string.health_record)
                    itemView.setOnClickListener {
                        goResidentHealthRecord(itemView.context, data?.resident_id.toString())
                    }
                }
                1 -> {
                    iv.setImageResource(R.mipmap.ic_resident_service_record)
                    tvTitle.setText(R.string.service_record)
                    itemView.setOnClickListener {
                        goResidentServiceRecord(itemView.context, data?.resident_id.toString())
                    }
                }
                2 -> {
                    iv.setImageResource(R.mipmap.ic_resident_medicine)
                    tvTitle.setText(R.string.medicine_management)
                    itemView.setOnClickListener {
                        goResidentMedicineMgr(
                            itemView.context,
                            resident_no,
                            data?.resident_id.toString()
                        )
                    }
                }
                3 -> {
                    iv.setImageResource(R.mipmap.ic_resident_service_pkg)
                    tvTitle.setText(R.string.service_pkg)
                    itemView.setOnClickListener {
                        goResidentServicePkg(itemView.context, data?.resident_id.toString())
                    }
                }

                4 -> {
                    iv.setImageResource(R.mipmap.ic_resident_member)
                    tvTitle.setText(R.string.resident_member)
                    itemView.setOnClickListener {
                        goResidentMember(it.context, (data?.resident_id ?: "").toString())
                    }
                }
            }
        }

    }
}
