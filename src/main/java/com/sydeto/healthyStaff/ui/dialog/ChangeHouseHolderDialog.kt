/*
 * Lists families in a height-limited recycler so the user can pick one. On submit it closes and
 * hands the adapter's selectFamily, which may be null, to callback.
 */
package com.sydeto.healthyStaff.ui.dialog

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Family
import com.sydeto.healthyStaff.ui.adapter.ChangeHouseholderAdapter
import com.sydeto.healthyStaff.ui.view.MaxHeightRecyclerView

class ChangeHouseHolderDialog: BaseBottomDialog {
    var list: List<Family>?
    var callback: ((Family?) -> Unit)?

    // For the system to recreate the fragment; BaseBottomDialog then closes it.
    constructor(): this(null)

    constructor(list: List<Family>?, callback: ((Family?) -> Unit)? = null): super() {
        this.list = list
        this.callback = callback
    }

    override fun getLayoutId(): Int = R.layout.dialog_change_householder

    override fun initView() {
        requireView().findViewById<MaxHeightRecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(requireContext())
        val adapter = ChangeHouseholderAdapter()
        // A null list is passed to the adapter as is. The list is read only here, when the view is
        // built.
        adapter.setData(list)
        requireView().findViewById<MaxHeightRecyclerView>(R.id.recycler).adapter = adapter
        requireView().findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // Dismiss comes first. The callback then gets selectFamily exactly as the adapter
            // holds it, null included.
            dismiss()
            callback?.invoke(adapter.selectFamily)
        }
    }


}
