/*
 * Lists residents as simple cards. Each card shows avatar, name, a sex-and-age line, the service
 * package and disease labels, and opens the resident's detail screen on tap. Assigning datas
 * replaces the whole list and refreshes every card. All binding happens in the holder's setData,
 * which sets text, visibility, labels and the click action on each call, so recycled cards take
 * the new resident's values.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.labels.LabelsView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Diseases
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.healthyStaff.ui.activity.resident.goResidentDetail
import com.sydeto.healthyStaff.util.into

class ResidentAdapter : RecyclerView.Adapter<ResidentAdapter.ResidentViewHolder>() {

    /**
     * Only assigning a new list triggers a redraw through this setter.
     */
    var datas = emptyList<Resident>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResidentViewHolder {
        return ResidentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_card_resident_simple,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ResidentViewHolder, position: Int) {
        holder.setData(datas[position])
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    class ResidentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val tvUsername: TextView = itemView.findViewById(R.id.tvUsername)
        val tvSenderAge: TextView = itemView.findViewById(R.id.tv_sender_age)
        val tvServicePkg: TextView = itemView.findViewById(R.id.tvServicePkg)
        val tvServicePkgLabel: TextView = itemView.findViewById(R.id.tv_service_pkg_lb)
        val labelsView: LabelsView = itemView.findViewById(R.id.labelsView)

        /**
         * Binds one resident to the card; a null resident leaves every view as it was.
         */
        @SuppressLint("SetTextI18n")
        fun setData(data: Resident?) {
            val context = itemView.context
            data?.apply {
                // The avatar is loaded only when head_pic is non-null; otherwise the image view
                // keeps what it already shows.
                head_pic?.into(ivAvatar)
                tvUsername.text = username
                // A non-empty sex_txt is shown as given. Otherwise the line is built from the
                // sender_age template with a sex word chosen by code (1 male, 2 female, anything
                // else unknown) and the age. For example, sex 2 and age 80 fill the template with
                // the female string and "80".
                tvSenderAge.text = if (!sex_txt.isNullOrEmpty()) {
                    sex_txt
                } else {
                    context.getString(
                        R.string.sender_age,
                        if (sex == 1) context.getString(R.string.male) else if (sex == 2) context.getString(
                            R.string.female
                        ) else context.getString(R.string.unknow),
                        age.toString()
                    )
                }
                // The package text is cleared when no package is present, so a recycled card does
                // not show a previous resident's package.
                if (resident_service_package?.service_package != null) {
                    tvServicePkg.text =
                        resident_service_package?.service_package?.service_package_name
                } else {
                    tvServicePkg.text = ""
                }

                // The package name and its label are shown only when is_sign equals 1, whether or
                // not a name was found.
                if (is_sign == 1) {
                    tvServicePkg.visibility = View.VISIBLE
                    tvServicePkgLabel.visibility = View.VISIBLE
                } else {
                    tvServicePkg.visibility = View.GONE
                    tvServicePkgLabel.visibility = View.GONE
                }

                // A null diseases_list counts as empty, so a recycled row drops the previous
                // resident's labels.
                (diseases_list ?: emptyList()).let {
                    labelsView.setLabels(it) { labelView, _, label: Diseases ->
                        val drawable =
                            labelView.context.resources.getDrawable(R.drawable.bg_label_r4).mutate() as GradientDrawable
                        // Each label gets its own copy of the drawable, tinted before its text is
                        // returned as the label content.
                        drawable.setColor(Color.parseColor("#FFE8F4FF"))
                        labelView.background = drawable
                        labelView.setTextColor(Color.parseColor("#FF2F7ED9"))
                        labelView.isClickable = false
                        return@setLabels label.disease_name
                    }
                    // The label strip collapses when the resident has no diseases.
                    labelsView.visibility = if (it.size > 0) View.VISIBLE else View.GONE
                }
                // Schedules a redraw of the label strip after its labels changed.
                labelsView.postInvalidate()

                // The listener is replaced on every bind, so a tap opens the resident currently
                // bound.
                itemView.setOnClickListener {
                    goResidentDetail(itemView.context, resident_no)
                }
            }
        }
    }
}
