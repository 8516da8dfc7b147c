/*
 * Bottom dialog for picking doctors from a list, with the ones already chosen marked in advance.
 * initView attaches a MedicalStaffAdapter to the recycler, fills it with list and then seeds the
 * adapter's selectMap from select. The submit button passes the map's values to callback and
 * closes the dialog.
 */
package com.sydeto.healthyStaff.ui.dialog

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Doctor
import com.sydeto.healthyStaff.ui.adapter.MedicalStaffAdapter
import com.sydeto.healthyStaff.ui.view.MaxHeightRecyclerView

class MedicalStaffDialog(
    var list: List<Doctor> = emptyList(),
    var select: List<Doctor> = emptyList(),
    var callback: ((List<Doctor>) -> Unit)? = null
) :BaseBottomDialog(){
    override fun getLayoutId(): Int = R.layout.dialog_medical_staff

    override fun initView() {
        view?.findViewById<MaxHeightRecyclerView>(R.id.recycler)!!.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MedicalStaffAdapter()
        view?.findViewById<MaxHeightRecyclerView>(R.id.recycler)!!.adapter=adapter
        adapter.setData(list)
        // Mark the doctors that are already selected
        for (i in list.indices) {
            val doctor = list[i]
            for (j in select) {
                if(doctor.doctor_id == j.doctor_id){
                    // Keyed by position in list, but the value stored is the entry from select.
                    // For example, list ids [5,7,9] and select [9] give {2: that select entry}.
                    // The break keeps only the first id match.
                    adapter.selectMap.put(i,j)
                    break
                }
            }
        }
        view?.findViewById<TextView>(R.id.tvSubmit)!!.setOnClickListener{
            // With no callback set, submitting only closes the dialog.
            callback?.invoke(adapter.selectMap.values.toMutableList())
            dismiss()
        }
    }
}
