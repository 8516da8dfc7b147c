/*
 * Bottom dialog for picking a resident's diseases from a list, with earlier choices marked.
 * initView puts a ResidentSickAdapter on the recycler and gives it list. It then fills selectMap
 * with the select entries whose disease_id matches a list entry. Submit hands the map's values to
 * callback, then dismisses.
 */
package com.sydeto.healthyStaff.ui.dialog

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Diseases
import com.sydeto.healthyStaff.ui.adapter.ResidentSickAdapter
import com.sydeto.healthyStaff.ui.view.MaxHeightRecyclerView

class ResidentSickDialog(
    var list: List<Diseases> = emptyList(),
    var select: List<Diseases> = emptyList(),
    var callback: ((List<Diseases>) -> Unit)? = null
) : BaseBottomDialog() {
    override fun getLayoutId(): Int = R.layout.dialog_resident_sick

    override fun initView() {
        view?.findViewById<MaxHeightRecyclerView>(R.id.recycler)!!.layoutManager =
            LinearLayoutManager(requireContext())
        val adapter = ResidentSickAdapter().also {
            view?.findViewById<MaxHeightRecyclerView>(R.id.recycler)!!.adapter = it
        }
        adapter.data = list
        // Mark the diseases that are already selected
        for (i in list.indices){
            val diseases = list[i]
            for (j in select) {
                if(diseases.disease_id == j.disease_id){
                    // The key is the row index in list and the value is the entry from select.
                    // With list ids [3,8] and select [8], the map becomes {1: that entry}.
                    adapter.selectMap[i] = j
                    break
                }
            }
        }
        view?.findViewById<TextView>(R.id.tvSubmit)!!.setOnClickListener{
            // Returns the current selections, including ones the adapter changed after seeding.
            // Without a callback, the dialog just closes.
            callback?.invoke(adapter.selectMap.values.toMutableList())
            dismiss()
        }
    }
}
