/*
 * Shows one resident as a fixed two-row vlayout section. Row 0 is the basic information card, and
 * row 1 is the disease tag strip with an edit button. Each row's view type is its own position,
 * which decides which holder is inflated. Assigning data rebinds both rows: InfoViewHolder reads
 * data from the adapter itself, while LabelsViewHolder is handed only the disease list. A tap on
 * the edit button is passed to whatever listener onEditLabel holds at that moment.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.donkingliang.labels.LabelsView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Diseases
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.healthyStaff.util.hideIdCard
import com.sydeto.healthyStaff.util.into

class ResidentInfoAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    var data: Resident? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * The listener is read when the button is clicked, not when the row is bound, so it can be set
     * or replaced after the list is shown.
     */
    var onEditLabel: OnEditLabelListener? = null

    /**
     * Type 0 is the information card and type 1 is the tag strip, matching positions 0 and 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                return InfoViewHolder(inflater.inflate(R.layout.layout_resident_info, parent, false))
            }
            1 -> return LabelsViewHolder(inflater.inflate(R.layout.layout_resident_disease_tags, parent, false))
            else -> {
                return object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InfoViewHolder -> {
                holder.setData()
            }
            is LabelsViewHolder -> {
                holder.setData(data?.diseases_list)
            }
            else -> {

            }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * The count stays at 2 even while data is null. Both rows are still created, but their setData
     * calls fill nothing.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * 居民基本信息
     */
    inner class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)
        val tvUsername = itemView.findViewById<TextView>(R.id.tv_username)
        val tvIdCard = itemView.findViewById<TextView>(R.id.tv_id_card)
        val tvSender = itemView.findViewById<TextView>(R.id.tv_sender)
        val tvAge = itemView.findViewById<TextView>(R.id.tv_age)
        val tvMobile = itemView.findViewById<TextView>(R.id.tv_mobile)
        val tvArea = itemView.findViewById<TextView>(R.id.tv_area)
        val tvBirth = itemView.findViewById<TextView>(R.id.tv_birth)

        fun setData() {
            val context = itemView.context
            // While data is null, every view keeps its current content.
            data?.let {
                // The avatar is only set when head_pic is non-null. Otherwise ivAvatar keeps
                // whatever image it already shows.
                it.head_pic?.let {
                    it.into(ivAvatar)
                }
                tvUsername.text = it.username
                // The ID number goes through hideIdCard and is never shown raw.
                tvIdCard.text = it.id_card.hideIdCard()
                // Sex code 1 shows male and 2 shows female. Any other value shows the unknown
                // string.
                tvSender.text = when (it.sex) {
                    1 -> context.getString(R.string.male)
                    2 -> context.getString(R.string.female)
                    else -> context.getString(R.string.unknow)
                }
                tvAge.text = "${it.age}"
                tvMobile.text = it.mobile
                // The four address parts are joined in this order with no separators between them.
                tvArea.text = "${it.committees_txt}${it.street_txt}${it.area_txt}${it.address}"
                tvBirth.text = it.birthday
            }

        }
    }

    /**
     * 疾病标签
     */
    inner class LabelsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvEditLabel = itemView.findViewById<TextView>(R.id.tv_edit_label)
        val labels = itemView.findViewById<LabelsView>(R.id.labels)

        /**
         * With a null list, the labels are left as they are, but the edit button still gets its
         * click listener.
         */
        fun setData(diseasesList: List<Diseases>?) {
            diseasesList?.let {
                // The lambda styles each label view, and its last expression, the disease name,
                // becomes that label's text.
                labels.setLabels(it) { label, index, data ->
                    var drawable = label.context.resources.getDrawable(R.drawable.bg_label_r4).mutate() as GradientDrawable
                    // The drawable was mutated above, so this fill colour changes only this
                    // label's copy and not other views that use bg_label_r4.
                    drawable.setColor(Color.parseColor("#FFE8F4FF"))
                    label.background = drawable
                    label.setTextColor(Color.parseColor("#FF2F7ED9"))
                    data.disease_name
                }
            }
            // The listener is set again on each bind and calls onEditLabel only if one has been
            // assigned.
            tvEditLabel.setOnClickListener {
                onEditLabel?.onEdit()
            }
        }
    }

    interface OnEditLabelListener {
        fun onEdit()
    }
}
