/*
 * Lists Diseases as tappable rows, each with a radio-style icon, and keeps the chosen rows in
 * selectMap keyed by adapter position. A tap toggles that position's entry and redraws only that
 * row, and its icon is then picked from selectMap during the rebind. Setting data redraws all rows
 * but leaves selectMap unchanged.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Diseases

class ResidentSickAdapter : RecyclerView.Adapter<ResidentSickAdapter.MyViewHolder>() {
    var data: List<Diseases>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Keys are positions in data, and values are the Diseases at that position when it was tapped.
     * Old keys stay when a new list is assigned.
     */
    var selectMap: HashMap<Int, Diseases> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_health_tag_select,
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data!![position]
        holder.checkBox.setImageResource(
            if (selectMap.containsKey(position)) R.mipmap.ic_radio_checked else
                R.mipmap.ic_radio_unchecked
        )
        // The handler captures position and item at bind time, and each notifyItemChanged rebind
        // installs a fresh one.
        holder.itemView.setOnClickListener {
            if (selectMap.containsKey(position)) selectMap.remove(position) else {
                selectMap[position] = item
            }
            notifyItemChanged(position)
        }
        holder.setData(item)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder never dereferences a null data.
        return if (data == null) 0 else data!!.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: ImageView
        val tvName: TextView

        init {
            checkBox = itemView.findViewById(R.id.iv)
            tvName = itemView.findViewById(R.id.tv_name)
        }

        fun setData(item: Diseases?) {
            if (item != null) tvName.text = item.disease_name
        }
    }
}
