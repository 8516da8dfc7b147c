/*
 * A form that saves a diagnosis record for one resident. Submit checks the description and
 * guidance, then hands all three fields to TaskViewModel.addMedicalRecord. The view model answers
 * through LiveData: each msg shows as a toast, and success true shows a save toast and closes the
 * screen. goResidentDiagnosisAdd starts the screen with the resident id as a string extra.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity

/**
 * 居民普通诊断记录-新建: 病情描述、健康指导、备注
 */
class ResidentDiagnosisAddActivity : BaseActivity() {
    companion object {
        const val RESIDENT_ID = "resident_id"
    }

    val resident_id: String? by lazy { intent.getStringExtra(RESIDENT_ID) }

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java) }

    override fun getLayoutId() = R.layout.activity_resident_diagnosis_add

    override fun initView() {
        setPageTitle(R.string.diagnosis_add_title)
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            val disease_desc = findViewById<EditText>(R.id.et_disease_desc).text.toString()
            val health_guidance = findViewById<EditText>(R.id.et_health_guidance).text.toString()
            // Only the description and guidance are required, and the remark may stay empty. Text
            // of only whitespace counts as empty, but the untrimmed text is what gets sent.
            if (disease_desc.trim().isEmpty() || health_guidance.trim().isEmpty()) {
                showToast(R.string.diagnosis_required)
                return@setOnClickListener
            }
            // The id extra must be a decimal integer string; when the extra is missing, 0 is sent.
            viewModel.addMedicalRecord(
                resident_id?.toInt() ?: 0,
                disease_desc,
                health_guidance,
                findViewById<EditText>(R.id.et_remark).text.toString()
            )
        }
        viewModel.msg.observe(this) { showToast(it) }
        viewModel.success.observe(this) {
            if (it == true) {
                showToast(R.string.save_success)
                finish()
            }
        }
    }
}

fun goResidentDiagnosisAdd(ctx: Context, resident_id: String) {
    val bundle = Bundle()
    bundle.putString(ResidentDiagnosisAddActivity.RESIDENT_ID, resident_id)
    ctx.launchActivity(ResidentDiagnosisAddActivity::class.java, bundle)
}
