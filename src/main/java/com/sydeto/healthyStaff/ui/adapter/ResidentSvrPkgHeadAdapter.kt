/*
 * Renders the single header row of a vlayout DelegateAdapter page about a resident's service
 * package. It shows the avatar, name, sex, age, package type and name, and sign time. Assigning
 * data rebinds the header. With null data the text and image views keep whatever they last showed,
 * but the health-record link is still wired. classifyVisible is read on each bind, so a change to
 * it takes effect at the next rebind.
 */
package com.sydeto.healthyStaff.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.healthyStaff.ui.activity.resident.goResidentHealthRecord
import com.sydeto.healthyStaff.util.into

class ResidentSvrPkgHeadAdapter(var classifyVisible: Boolean = true) :
    DelegateAdapter.Adapter<ResidentSvrPkgHeadAdapter.ViewHolder>() {
    var data: Resident? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_resident_service_pkg_head,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(data)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, even while data is null, and in that case null is
        // passed to setData.
        return 1
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUsername: TextView = itemView.findViewById(R.id.tv_username)
        val tvSender: TextView = itemView.findViewById(R.id.tv_sex)
        val tvAge: TextView = itemView.findViewById(R.id.tv_age)
        val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        val tvServicePkgType: TextView = itemView.findViewById(R.id.tv_service_pkg_type)
        val tvServicePkg: TextView = itemView.findViewById(R.id.tv_service_pkg)
        val tvViewClassify: TextView = itemView.findViewById(R.id.tv_view_classify)
        val ivViewClassify: ImageView = itemView.findViewById(R.id.iv_view_classify)
        val tvCreateTime: TextView = itemView.findViewById(R.id.tv_create_time)
        fun setData(data: Resident?) {
            val context = itemView.context
            data?.apply {
                // The avatar is set only when head_pic is non-null. Otherwise ivAvatar keeps its
                // previous image.
                head_pic?.let {
                    it.into(ivAvatar)
                }
                tvUsername.text = username
                // Sex code 1 maps to male, 2 to female, and any other value, including 0, maps to
                // the unknown string.
                tvSender.text = when (sex) {
                    1 -> context.getString(R.string.male)
                    2 -> context.getString(R.string.female)
                    else -> context.getString(R.string.unknow)
                }
                tvAge.text = age.toString()
                // Inside run, this is the package, so sign_time is read from the Resident through
                // this@apply. When the resident has no package, the three package fields are left
                // untouched.
                resident_service_package?.run {
                    tvServicePkgType.text = service_package?.service_package_type_txt
                    tvServicePkg.text = service_package?.service_package_name
                    tvCreateTime.text = this@apply.sign_time
                }
            }
            tvViewClassify.setOnClickListener {
                // The id is converted to text before the call. With null data, Kotlin's null-safe
                // toString passes the literal "null".
                goResidentHealthRecord(it.context, data?.resident_id.toString())
            }
            // The text and its icon are shown or hidden together, and GONE also removes them from
            // the layout.
            if (classifyVisible) {
                tvViewClassify.visibility = View.VISIBLE
                ivViewClassify.visibility = View.VISIBLE
            } else {
                tvViewClassify.visibility = View.GONE
                ivViewClassify.visibility = View.GONE
            }
        }
    }
}
