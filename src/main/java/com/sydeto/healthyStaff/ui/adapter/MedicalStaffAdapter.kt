/*
 * Lists doctors with a multi-select toggle. A tap adds or removes that row's position in
 * selectMap, then rebinds just that row. Each bind checks a row whose position is a key. Callers
 * read the chosen doctors from the map's values.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Doctor

/**
 * Multi-select list of doctors; selectMap is keyed by adapter position.
 */
class MedicalStaffAdapter : RecyclerView.Adapter<MedicalStaffAdapter.ViewHolder>() {
    private var list: List<Doctor> = emptyList()
    val selectMap: HashMap<Int, Doctor> = HashMap()

    fun setData(data: List<Doctor>) {
        // selectMap is kept across setData; its keys are positions and its values the Doctor
        // objects that were at those positions when tapped.
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_health_tag_select, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.checkBox.setImageResource(
            if (selectMap.containsKey(position)) R.mipmap.ic_radio_checked else R.mipmap.ic_radio_unchecked
        )
        holder.tvName.text = "${item.username} ${item.position_txt}"
        holder.itemView.setOnClickListener {
            // position is captured at bind time. Tapping row 2 once stores key 2 with that doctor;
            // tapping it again removes key 2.
            if (selectMap.containsKey(position)) selectMap.remove(position) else selectMap[position] = item
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: ImageView = itemView.findViewById(R.id.iv)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }
}
