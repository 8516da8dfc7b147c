/*
 * Renders one day's performance entries as a table. Position 0 is a header row and each later
 * position shows one entry, so positions run one ahead of the data list. Start times are parsed
 * from full timestamps and shown as hours and minutes, and durations in minutes are shown as
 * hh:mm.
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
import com.sydeto.healthyStaff.model.Performance
import java.text.SimpleDateFormat

class MyPerformanceTableRowAdapter(private val data: List<Performance>?) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Parses the full start_time timestamp; timeFormatter then keeps only its hour and minute.
     */
    private val tf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val timeFormatter = SimpleDateFormat("HH:mm")

    /**
     * Left-pads to two digits, so 7 gives "07" and 12 gives "12".
     */
    fun formatHour(hour: Int): String {
        return (if (hour < 10) "0" else "") + hour
    }

    fun formatMinute(minute: Int): String {
        return (if (minute < 10) "0" else "") + minute
    }

    /**
     * Type 1 comes only from getItemViewType for position 0, so it selects the header layout;
     * every other position gets a data row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return HeadViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.my_performance_table_header,
                    parent,
                    false
                )
            )
        }
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.my_performance_table_row,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ViewHolder) {
            // Row numbers start at 1 because the header holds position 0, so the first entry sits
            // at position 1 and shows "1".
            holder.tvIdx.text = position.toString()
            // The divider is hidden only under the last row of the table.
            holder.bottomLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            data?.let {
                // Subtracting one skips the header, so position 1 reads the first entry.
                val item = it[position - 1]
                holder.tvServiceResident.text = item.v_resident_name
                holder.tvServiceName.text = item.service_name
                holder.tvServiceStartTime.text = timeFormatter.format(tf.parse(item.start_time))
                // consuming_time is split as minutes: 125 gives hour 2 and minute 5, which shows
                // as "02:05".
                val hour = item.consuming_time / 60
                val minute = item.consuming_time % 60
                holder.tvServiceConsumingTime.text = formatHour(hour) + ":" + formatMinute(minute)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 1
        }
        return super.getItemViewType(position)
    }

    /**
     * One header plus one row per entry; with null data only the header remains.
     */
    override fun getItemCount(): Int {
        return if (data != null) {
            1 + data.size
        } else {
            1
        }
    }

    /**
     * A plain vertical layout, used when a vlayout DelegateAdapter hosts this adapter.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvIdx: TextView = itemView.findViewById(R.id.tv_idx)
        val tvServiceResident: TextView = itemView.findViewById(R.id.tv_service_resident)
        val tvServiceStartTime: TextView = itemView.findViewById(R.id.tv_service_start_time)
        val tvServiceConsumingTime: TextView = itemView.findViewById(R.id.tv_service_consuming_time)
        val tvServiceName: TextView = itemView.findViewById(R.id.tv_service_name)
        val bottomLine: View = itemView.findViewById(R.id.line_bottom)
    }

    inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
