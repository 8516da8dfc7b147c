/*
 * Provides the screen for adding a resident's medicine, or editing an existing one, with a name,
 * directions and up to three daily reminder times. Intent extras decide the mode: a prescription
 * id of -1 means a new record, and any other id loads that record through PrescriptionViewModel.
 * Observers copy the loaded data into the form. On save, the form is checked and turned into a
 * Prescription with a time list. It is then sent to either the add or the update call of the view
 * model, and the screen closes after success.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Prescription
import com.sydeto.healthyStaff.model.ServicePrescriptionTime
import com.sydeto.healthyStaff.ui.view.datimepicker.TimerPicker
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnTimerPickedListener
import com.sydeto.healthyStaff.viewmodel.PrescriptionViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_resident_medical_add.*

class ResidentMedicineAddActivity : BaseActivity() {
    // Each extra is read lazily from the launching intent on first access, so these must not be
    // touched before the activity has its intent.
    val resident_no: String? by lazy {
        intent.getStringExtra(
            RESIDENT_NO
        )
    }
    // A missing extra yields -1, which the rest of the screen treats as add mode.
    val prescription_id: Int by lazy {
        intent.getIntExtra(
            PRESCRIPTION_ID,-1
        )
    }
    val resident_id: String? by lazy {
        intent.getStringExtra(
            RESIDENT_ID
        )
    }
    val service_no: String? by lazy {
        intent.getStringExtra(
            SERVICE_NO
        )
    }
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PrescriptionViewModel::class.java)
    }

    override fun initView() {
        setPageTitle(R.string.add_medicine)
        // The general alarm button targets the first empty time slot: if the first is empty it
        // picks 0, if only the first is filled it picks 1, and if the first two are filled it
        // picks 2. When all three are filled it falls back to 0 and overwrites the first time.
        addAlarmContainer.setOnClickListener {
            //选择按钮
            val index =
                if (et_timer.text.toString().trim().isNotEmpty()) {
                    if (et_timer1.text.toString().trim().isNotEmpty()) {
                        if (et_timer2.text.toString().trim().isNotEmpty()) {
                            0
                        } else {
                            2
                        }
                    } else {
                        1
                    }
                } else {
                    0
                }
            showTimePicker(index)
        }
        //时间选择按钮
        timer_container.setOnClickListener {
            showTimePicker(0)
        }
        timer1_container.setOnClickListener {
            showTimePicker(1)
        }
        timer2_container.setOnClickListener {
            showTimePicker(2)
        }
        // Only the first time slot is required; the second and third may stay blank.
        tvStart.setOnClickListener {
            //保存事件
            if (et_medicine_name.text.toString().trim().isEmpty()) {
                showToast(this, R.string.required_medicine_name)
                return@setOnClickListener
            }
            if (et_directions.text.toString().trim().isEmpty()) {
                showToast(this, R.string.required_directions)
                return@setOnClickListener
            }
            if (et_timer.text.toString().trim().isEmpty()) {
                showToast(this, R.string.required_timer)
                return@setOnClickListener
            }
            addPrescriptionTime()
        }
        // Observers are registered before the first load below, so the fetched prescription
        // reaches the form.
        initObserver()
        swipe_refresh_layout.setEnableLoadMore(false)
        // In edit mode, pull-to-refresh reloads the record and an initial load is started at once;
        // in add mode refresh is turned off because there is nothing to fetch.
        if (prescription_id != -1){
            swipe_refresh_layout.setEnableRefresh(true)
            swipe_refresh_layout.setOnRefreshListener {
                viewModel.getPrescription(prescription_id)
            }
            viewModel.getPrescription(prescription_id)
        }else{
            swipe_refresh_layout.setEnableRefresh(false)
        }
    }

    // The picked hour and minute are zero-padded into the slot chosen by idx, e.g. 9 and 5 become
    // "09:05". Any idx other than 0, 1 or 2 discards the pick.
    private fun showTimePicker(idx: Int = 0) {
        TimerPicker(this).also {
            it.setOnTimerPickedListener(object : OnTimerPickedListener {
                override fun onTimerPicked(hour: Int, minute: Int) {
                    when (idx) {
                        0 -> {
                            et_timer.text = "${"%02d".format(hour)}:${"%02d".format(minute)}"
                        }
                        1 -> {
                            et_timer1.text = "${"%02d".format(hour)}:${"%02d".format(minute)}"
                        }
                        2 -> {
                            et_timer2.text = "${"%02d".format(hour)}:${"%02d".format(minute)}"
                        }
                    }
                }
            })
        }.show()
    }

    private fun addPrescriptionTime() {
        val prescription = Prescription()
        // When a record has been loaded, its id and the prescription id extra are copied over, so
        // the save targets that existing record.
        viewModel.prescription.value?.let {
            prescription.id = it.id
            prescription.service_prescription_id = prescription_id
        }
        service_no?.let {
            prescription.service_no = it
        }
        resident_id?.let {
            // toInt throws NumberFormatException if the resident id extra is not numeric.
            prescription.resident_id = it.toInt()
        }
        prescription.apply {
            medicine_name = et_medicine_name.text.toString()
            directions = et_directions.text.toString()
        }
        // Blank slots parse to null.
        val servicePrescriptionTime1 = toServicePrescriptionTime(et_timer.text.toString())
        val servicePrescriptionTime2 = toServicePrescriptionTime(et_timer1.text.toString())
        val servicePrescriptionTime3 = toServicePrescriptionTime(et_timer2.text.toString())

        prescription.service_prescription_time?.let {
            for (i in 0 until it.size) {
                val servicePrescriptionTime = it[i]
                when (i) {
                    0, 1 -> {
                        servicePrescriptionTime.hour = servicePrescriptionTime1?.hour ?: 0
                        servicePrescriptionTime.minute = servicePrescriptionTime1?.minute ?: 0
                    }
                    2 -> {
                        servicePrescriptionTime.hour = servicePrescriptionTime1?.hour ?: 0
                        servicePrescriptionTime.minute = servicePrescriptionTime1?.minute ?: 0
                    }
                }
            }
        } ?: run {
            // Otherwise the list is built only from non-null parsed times, each stamped with the
            // service number. For example, filling only the first and third slots gives a list of
            // two entries.
            servicePrescriptionTime1?.service_no = prescription.service_no
            servicePrescriptionTime2?.service_no = prescription.service_no
            servicePrescriptionTime3?.service_no = prescription.service_no
            val list = arrayListOf<ServicePrescriptionTime>()
            servicePrescriptionTime1?.let {
                list.add(it)
            }
            servicePrescriptionTime2?.let {
                list.add(it)
            }
            servicePrescriptionTime3?.let {
                list.add(it)
            }
            prescription.service_prescription_time = list
        }
        // The save button stays disabled for two seconds, so repeated taps do not send duplicate
        // requests.
        tvStart.isClickable = false
        tvStart.postDelayed({
            tvStart.isClickable = true
        }, 2000)
        // The add path closes the screen only when its callback reports true. The update path
        // shows success and closes whenever its callback runs.
        if (prescription_id == -1){
            this.viewModel.addPrescription(prescription){
                if (it){
                    showToast(this,R.string.save_success)
                    this.finish()
                }
            }
        }else{
            this.viewModel.updatePrescription(prescription){
                showToast(this,R.string.save_success)
                finish()
            }

        }
    }

    // Turns "HH:mm" text into a time object, e.g. "08:05" gives hour 8 and minute 5. Empty text or
    // text without a colon gives null, and a non-numeric part makes toInt throw.
    private fun toServicePrescriptionTime(text: String?): ServicePrescriptionTime? {
        if (text == null || text.isEmpty()) return null
        val times = text.split(":")
        if (times.size < 2) return null
        val servicePrescriptionTime = ServicePrescriptionTime()
        servicePrescriptionTime.hour = times[0].toInt()
        servicePrescriptionTime.minute = times[1].toInt()
        return servicePrescriptionTime
    }
    private fun initObserver() {
        // Messages from the view model are shown as toasts as they arrive.
        viewModel.msg.observe(this) {
            showToast(this,it)
        }
        // Each loaded prescription ends the refresh indicator and overwrites the name and
        // directions.
        viewModel.prescription.observe(this){
            swipe_refresh_layout.finishRefresh()
            et_medicine_name.setText(it.medicine_name)
            et_directions.setText(it.directions)
            // Only the first three times are mapped to slots, and further entries are ignored. A
            // slot is filled only while it is still empty, so a refresh keeps times the user
            // already picked. Loaded times are written unpadded, e.g. hour 8 and minute 5 show as
            // "8:5", and toServicePrescriptionTime still parses this form.
            it.service_prescription_time?.let {
                for (i in 0 until it.size) {
                    val servicePrescriptionTime = it[i]
                    when (i) {
                        0 -> {
                            if (et_timer.text.toString().isEmpty()){
                                et_timer.text = "${servicePrescriptionTime.hour}:${servicePrescriptionTime.minute}"}
                        }
                        1 -> {
                            if (et_timer1.text.toString().isEmpty()){
                                et_timer1.text = "${servicePrescriptionTime.hour}:${servicePrescriptionTime.minute}"}
                        }
                        2 -> {
                            if (et_timer2.text.toString().isEmpty()){
                                et_timer2.text = "${servicePrescriptionTime.hour}:${servicePrescriptionTime.minute}"}
                        }
                    }
                }
            }
        }
        // Errors also end the refresh indicator, so a failed load does not leave it spinning.
        viewModel.error.observe(this){
            swipe_refresh_layout.finishRefresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_resident_medical_add
    }

    companion object {
        const val SERVICE_NO = "service_no"
        const val RESIDENT_NO = "resident_no"
        const val PRESCRIPTION_ID = "prescription_id"
        const val RESIDENT_ID = "resident_id"
    }
}

/**
 * param: resident_id 老人id
 * param: prescription_id 处方id
 */
fun goResidentMedicineAdd(ctx: Context, resident_no: String, resident_id: String, service_no: String?, prescription_id: Int? = -1) {
    // The keys match the companion constants that the activity reads. A null prescription id is
    // stored as -1, which opens the screen in add mode.
    Bundle().let {
        it.putString("resident_no", resident_no)
        it.putString("resident_id", resident_id)
        it.putString("service_no", service_no)
        it.putInt("prescription_id", prescription_id ?: -1)
        ctx.launchActivity(ResidentMedicineAddActivity::class.java, it)
    }
}
