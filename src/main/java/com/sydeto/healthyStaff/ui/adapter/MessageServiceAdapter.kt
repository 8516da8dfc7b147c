/*
 * Lists service messages with title, content and time, with a dot while is_read is 0. Taps go to
 * the callback set by setOnItemClickCallback; with none set, a tap does nothing. read marks one
 * message as read in the held list and rebinds only that row.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.MessageItem

/**
 * Service messages with a dot on the unread ones.
 */
class MessageServiceAdapter : RecyclerView.Adapter<MessageServiceAdapter.ViewHolder>() {
    private var list: List<MessageItem> = emptyList()
    private var onItemClickCallback: ((MessageItem) -> Unit)? = null

    fun setData(data: List<MessageItem>?) {
        // A null list becomes empty, so binding and read always work on a non-null list.
        list = data ?: emptyList()
        notifyDataSetChanged()
    }

    fun setOnItemClickCallback(callback: (MessageItem) -> Unit) {
        onItemClickCallback = callback
    }

    /**
     * Marks the row of the same message_user_id as read.
     */
    fun read(item: MessageItem) {
        // Matches by message_user_id, so the item passed in may be a different object from the
        // row's. Only the first row with that id changes, and an id not in the list is ignored.
        val position = list.indexOfFirst { it.message_user_id == item.message_user_id }
        if (position < 0) return
        // list is the same List object the caller passed to setData, so that caller's MessageItem
        // shows is_read 1 too.
        list[position].is_read = 1
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_service, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.tvTitle.text = item.message.title
        holder.tvContent.text = item.message.content
        holder.tvTime.text = item.create_time
        // Any is_read other than 0 hides the dot.
        holder.vDot.visibility = if (item.is_read == 0) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onItemClickCallback?.invoke(item) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_msg_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_msg_content)
        val tvTime: TextView = itemView.findViewById(R.id.tv_msg_time)
        val vDot: View = itemView.findViewById(R.id.v_dot)
    }
}
