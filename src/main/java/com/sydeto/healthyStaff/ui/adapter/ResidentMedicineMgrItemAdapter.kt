/*
 * Shows a resident's prescriptions as one linear section of a vlayout DelegateAdapter. Each row
 * shows the medicine name, its directions and its reminder times, one time per line. Taps on edit
 * and delete pass the row's Prescription to the optional IMedicineMgrItemDelegate, and the adapter
 * does not change its data on those taps. Callers either replace the whole list through datas,
 * which redraws every row, or drop one entry by service_prescription_id through delete.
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
import com.sydeto.healthyStaff.model.Prescription

class ResidentMedicineMgrItemAdapter(
    private var delegate: IMedicineMgrItemDelegate? = null
) : DelegateAdapter.Adapter<ResidentMedicineMgrItemAdapter.ViewHolder>() {
    /**
     * A null list counts as empty in getItemCount, and assigning a list redraws all rows.
     */
    var datas: List<Prescription>? = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.resident_medicine_mgr_table_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This runs only when itemCount is above zero, and that requires datas to be non-null.
        holder.setData(datas!![position])
        // The divider is hidden only on the final row. For example, with 3 items only position 2
        // hides it.
        holder.lineBottom.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lineBottom: View
        val tvEdit: TextView
        val tvDelete: TextView
        val tvMedicineName: TextView
        val tvInstructions: TextView
        val tvReminderTime: TextView
        init {
            lineBottom = itemView.findViewById(R.id.line_bottom)
            tvEdit = itemView.findViewById(R.id.tv_edit)
            tvDelete = itemView.findViewById(R.id.tv_delete)
            tvMedicineName = itemView.findViewById(R.id.tv_medicine_name)
            tvInstructions = itemView.findViewById(R.id.tv_instructions)
            tvReminderTime = itemView.findViewById(R.id.tv_reminder_time)
        }
        /**
         * Listeners are set again on every bind so that they capture the Prescription this
         * recycled holder now shows.
         */
        fun setData(data: Prescription) {
            tvEdit.setOnClickListener {
                delegate?.onEdit(data)
            }
            tvDelete.setOnClickListener {
                delegate?.onDelete(data)
            }
            tvMedicineName.text = data.medicine_name
            tvInstructions.text = data.directions
            // Each reminder time becomes a zero-padded HH:mm, joined by newlines. Hour 8, minute 5
            // gives "08:05", and two times give "08:05\n20:30". A null or empty list leaves the
            // text blank.
            var timeText = ""
            data.service_prescription_time?.forEach {
                if (timeText.isNotEmpty()) {
                    timeText += '\n'
                }
                timeText += "%02d".format(it.hour).plus(":").plus("%02d".format(it.minute))
            }
            tvReminderTime.text = timeText
        }
    }

    /**
     * Scans rows in order and removes only the first one whose service_prescription_id equals id,
     * by copying the list, removing that element and reassigning datas. If nothing matches or the
     * list is empty, nothing changes.
     */
    fun delete(id: Int) {
        val len = itemCount
        if (len > 0) {
            var index = 0
            do {
                if (datas?.get(index)?.service_prescription_id == id) {
                    val tmpDatas = datas?.toMutableList()
                    tmpDatas?.remove(datas?.get(index))
                    // Reassigning goes through the setter, so the full refresh runs before
                    // notifyItemRemoved.
                    datas = tmpDatas
                    notifyItemRemoved(index)
                    break
                }
            } while (++index < len)
        }
    }

    /**
     * Receives the Prescription of the row whose edit or delete text was tapped.
     */
    interface IMedicineMgrItemDelegate {
        fun onEdit(data: Prescription)
        fun onDelete(data: Prescription)
    }
}
