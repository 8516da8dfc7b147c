/*
 * Shows one resident's profile header above their prescription list, and lets staff add, edit or
 * delete prescriptions. The resident number, service number and resident id arrive as intent
 * extras, and both view models are keyed by them. `initView` builds a two-section list (a header,
 * then the items), wires the buttons and pull-to-refresh, registers observers and requests the
 * resident detail. The prescription list is requested in `onResume`, so it loads on first start
 * and again on returning from the add or edit screen. Each LiveData result ends the refresh
 * spinner and updates the UI.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Prescription
import com.sydeto.healthyStaff.ui.adapter.ResidentMedicineMgrHeaderAdapter
import com.sydeto.healthyStaff.ui.adapter.ResidentMedicineMgrItemAdapter
import com.sydeto.healthyStaff.ui.dialog.ConfirmDialog
import com.sydeto.healthyStaff.util.into
import com.sydeto.healthyStaff.viewmodel.PrescriptionViewModel
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_resident_medical_mg.*

class ResidentMedicineManageActivity : BaseActivity() {

    companion object {
        const val RESIDENT_NO = "resident_no"
        const val SERVICE_NO = "service_no"
        const val RESIDENT_ID = "resident_id"
    }

    // Each extra is read from the intent on first access and is null if the launcher did not
    // supply it.
    val resident_no: String? by lazy { intent.getStringExtra(RESIDENT_NO) }
    val service_no: String? by lazy { intent.getStringExtra(SERVICE_NO) }
    val resident_id: String? by lazy { intent.getStringExtra(RESIDENT_ID) }
    // Lazy creation delays the ViewModelProvider lookup until `initView` first uses it, once the
    // activity exists.
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PrescriptionViewModel::class.java)
    }

    val residentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResidentViewModel::class.java)
    }

    // Created with the activity, so the observer in `initObserver` and `delete` update this same
    // instance.
    val adapter = ResidentMedicineMgrItemAdapter(object :
        ResidentMedicineMgrItemAdapter.IMedicineMgrItemDelegate {
        // Editing reopens the add screen with the prescription's own service number and id, so it
        // targets the existing record.
        override fun onEdit(data: Prescription) {
            goResidentMedicineAdd(
                this@ResidentMedicineManageActivity,
                resident_no.toString(),
                resident_id.toString(),
                data.service_no,
                data.service_prescription_id
            )
        }

        // The prescription is deleted only when the user confirms the dialog, which names the
        // medicine.
        override fun onDelete(data: Prescription) {
            val dialog = ConfirmDialog(
                getString(
                    R.string.medicine_reminder_delete_prompt,
                    data.medicine_name
                )
            ) {
                delete(data)
            }
            dialog.show(supportFragmentManager)
        }
    })

    override fun getLayoutId(): Int {
        return R.layout.activity_resident_medical_mg
    }

    override fun initView() {
        val layoutManager = VirtualLayoutManager(this)
        val delegateAdapter = DelegateAdapter(layoutManager)
        // The header adapter is added first, so it renders above the items in the shared
        // RecyclerView.
        delegateAdapter.addAdapter(ResidentMedicineMgrHeaderAdapter())
        delegateAdapter.addAdapter(adapter)

        recycler.layoutManager = layoutManager
        recycler.adapter = delegateAdapter

        tvStart.setOnClickListener {
            goResidentMedicineAdd(
                this,
                resident_no.toString(),
                resident_id.toString(),
                service_no
            )
        }

        // This uses the id from the intent until the resident detail loads and replaces this
        // listener.
        tv_view_classify.setOnClickListener { goResidentHealthRecord(this, resident_id.toString()) }

        initObserver()

        // Only the detail is requested here; the list request in `onResume` runs right after
        // creation.
        resident_no?.let { residentViewModel.getResidentDetail(it) }

        // A refresh reloads both sources. Whichever observer fires first calls `finishRefresh`.
        swipe_refresh_layout.setOnRefreshListener {
            resident_no?.let { residentViewModel.getResidentDetail(it) }
            resident_id?.let { viewModel.getPrescriptionList(it) }
        }

        // Only pull-to-refresh is used; paging is switched off.
        swipe_refresh_layout.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
        resident_id?.let { viewModel.getPrescriptionList(it) }
    }

    private fun initObserver() {
        // The spinner is ended on a prescription error so it does not keep spinning.
        viewModel.error.observe(this, Observer {
            swipe_refresh_layout.finishRefresh()
        })

        residentViewModel.detail.observe(this, Observer { resident ->
            swipe_refresh_layout.finishRefresh()

            resident.head_pic?.let { it.into(iv_avatar) }
            tv_username.text = resident.username
            // Sex code 1 shows male, 2 shows female, and any other value shows unknown.
            tv_sender.text = when (resident.sex) {
                1 -> getString(R.string.male)
                2 -> getString(R.string.female)
                else -> getString(R.string.unknow)
            }
            tv_age.text = resident.age.toString()
            // Rebind with the id from the loaded resident detail
            tv_view_classify.setOnClickListener {
                goResidentHealthRecord(
                    it.context,
                    resident.resident_id.toString()
                )
            }
        })

        viewModel.list.observe(this, Observer {
            swipe_refresh_layout.finishRefresh()
            // Assigning `datas` replaces the whole displayed list with the loaded one.
            adapter.datas = it
        })

        viewModel.msg.observe(this, Observer {
            showToast(it)
        })

        residentViewModel.msg.observe(this, Observer {
            showToast(it)
        })
    }

    private fun delete(data: Prescription) {
        // A prescription without an id sends no request. The row is removed locally, without
        // reloading, only when the callback reports 1.
        data.service_prescription_id?.let { id ->
            viewModel.deletePrescription(id) {
                if (it == 1) {
                    adapter.delete(id)
                }
            }
        }
    }
}

/**
 * service_no links prescriptions added from here to the task's service; it is null when opened
 * without one.
 */
fun goResidentMedicineMgr(ctx: Context, resident_no: String, resident_id: String, service_no: String? = null) {
    // The values are packed under the companion's keys. A null `service_no` is stored as null, so
    // `getStringExtra` returns null for it.
    val bundle = Bundle()
    bundle.putString(ResidentMedicineManageActivity.RESIDENT_NO, resident_no)
    bundle.putString(ResidentMedicineManageActivity.SERVICE_NO, service_no)
    bundle.putString(ResidentMedicineManageActivity.RESIDENT_ID, resident_id)
    ctx.launchActivity(ResidentMedicineManageActivity::class.java, bundle)
}
