/*
 * Shows one resident's info block, health file list and a bottom spacer in a single list, filled
 * by LiveData observers on a shared view model. The first load and each pull-to-refresh request
 * the health file for the id passed in the intent. Editing the disease label opens a selection
 * dialog. If the disease list is not loaded yet, it is fetched first and the dialog opens when it
 * arrives. Confirming saves the new selection and posts a sticky event on success.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.sydeto.common.util.dp2px
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Diseases
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.healthyStaff.model.ResidentEvent
import com.sydeto.healthyStaff.ui.adapter.ResidentHealthFileAdapter
import com.sydeto.healthyStaff.ui.adapter.ResidentInfoAdapter
import com.sydeto.healthyStaff.ui.adapter.SpaceFooterAdapter
import com.sydeto.healthyStaff.ui.dialog.ResidentSickDialog
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_resident_classify.*
import org.greenrobot.eventbus.EventBus

class ResidentHealthRecordActivity : BaseActivity() {

    companion object {
        const val RESIDENT_ID = "resident_id"
    }

    /**
     * Null when the intent lacks the extra, in which case refresh sends no request and the page
     * stays empty.
     */
    val resident_id: String? by lazy { intent.getStringExtra(RESIDENT_ID) }

    val viewModel: ResidentViewModel by lazy { ResidentViewModelInitializer(this).invoke() }

    val infoAdapter = ResidentInfoAdapter()
    val healthAdapter = ResidentHealthFileAdapter()

    /**
     * Preselection handed to the dialog; replaced by each detail update and cleared then refilled
     * by the dialog callback.
     */
    var selectItem: MutableList<Diseases> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_resident_classify
    }

    override fun initView() {

        setPageTitle(R.string.resident_health_record)

        val manager = VirtualLayoutManager(this)
        val adapter = DelegateAdapter(manager)

        // The order of addAdapter sets the on-screen order: info, then health files, then a 15dp
        // spacer.
        adapter.addAdapter(infoAdapter)
        adapter.addAdapter(healthAdapter)
        adapter.addAdapter(SpaceFooterAdapter(15.dp2px()))

        recycler.layoutManager = manager
        recycler.adapter = adapter

        infoAdapter.onEditLabel = object : ResidentInfoAdapter.OnEditLabelListener {
            override fun onEdit() {
                showDiseaseSelector()
            }
        }

        initObserver()
        refresh()
        swipe_refresh_layout.setEnableLoadMore(false)
        swipe_refresh_layout.setOnRefreshListener { refresh() }
    }

    private fun refresh() {
        viewModel.getHealthFile(resident_id ?: return)
    }

    fun showDiseaseSelector() {

        // When the list is missing, this asks for it; the diseaseList observer then calls this
        // method again, which opens the dialog.
        if (viewModel.diseaseList.value != null) {

            val itemList = viewModel.diseaseList.value ?: return

            val dialog = ResidentSickDialog(itemList, selectItem) {

                // A null dialog result leaves the selection empty without touching the adapter or
                // saving anything.
                selectItem.clear()

                it?.apply {
                    selectItem.addAll(this)
                    infoAdapter.data?.diseases_list = selectItem
                    infoAdapter.notifyDataSetChanged()
                    // Falls back to a new Resident when no detail has arrived yet, carrying only
                    // the chosen diseases.
                    val resident = viewModel.detail.value ?: Resident()
                    viewModel.updateResidentInfo(
                        resident = resident.apply {
                            diseases_list = infoAdapter.data?.diseases_list ?: emptyList()
                        }
                    )
                }

            }

            dialog.show(supportFragmentManager)

        } else {
            viewModel.getDiseaseList()
        }
    }

    private fun initObserver() {

        // An error only stops the refresh indicator; any message comes through msg.
        viewModel.error.observe(this) {
            swipe_refresh_layout.finishRefresh()
        }

        viewModel.detail.observe(this) {
            swipe_refresh_layout.finishRefresh()
            // Takes a copy, so dialog edits do not change the resident's own list until they are
            // saved.
            selectItem = it.diseases_list.toMutableList()
            infoAdapter.data = it
        }

        viewModel.healthFileList.observe(this) {
            healthAdapter.datas = it
        }

        viewModel.diseaseList.observe(this) {
            showDiseaseSelector()
        }
        viewModel.msg.observe(this) {
            showToast(it)
        }

        viewModel.success.observe(this) {
            showToast(getString(R.string.update_success))
            // Sticky, so subscribers that register later still receive the change.
            EventBus.getDefault().postSticky(ResidentEvent(type = ResidentEvent.EVENT_INFO_CHANGED))
        }
    }
}

/**
 * Stores the id under RESIDENT_ID, where resident_id reads it.
 */
fun goResidentHealthRecord(ctx: Context, resident_id: String) {
    Bundle().let {
        it.putString(ResidentHealthRecordActivity.RESIDENT_ID, resident_id)
        ctx.launchActivity(ResidentHealthRecordActivity::class.java, it)
    }
}
