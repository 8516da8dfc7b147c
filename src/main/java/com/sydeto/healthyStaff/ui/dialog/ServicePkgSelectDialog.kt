/*
 * Single-choice bottom dialog for service packages. Tapping a row passes that ResidentService to
 * callback and closes the dialog. Cancel closes it without calling back.
 */
package com.sydeto.healthyStaff.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.ResidentService
import com.sydeto.healthyStaff.ui.adapter.ServicePkgSelectAdapter
import com.sydeto.healthyStaff.ui.view.MaxHeightRecyclerView

class ServicePkgSelectDialog(
    var data: List<ResidentService>? = emptyList(),
    var callback: ((ResidentService) -> Unit)? = null
) : BaseBottomDialog() {
    override fun getLayoutId(): Int = R.layout.dialog_service_pkg_select
    /**
     * Created with the dialog, so the adapter exists before initView attaches it.
     */
    val adapter = ServicePkgSelectAdapter()
    override fun initView() {
        view?.findViewById<MaxHeightRecyclerView>(R.id.recycler)!!.layoutManager =
            LinearLayoutManager(requireContext())
        view?.findViewById<MaxHeightRecyclerView>(R.id.recycler)!!.adapter = adapter
        // data may be null and is handed to the adapter as is.
        adapter.datas = data
        // The first tap both reports the item and closes the dialog, so only one package is ever
        // chosen.
        adapter.onItemClickListener = object : ServicePkgSelectAdapter.OnItemClickListener {
            override fun onClick(v: View, item: ResidentService) {
                callback?.invoke(item)
                dismiss()
            }
        }
        view?.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            dismiss()
        }
    }
}
