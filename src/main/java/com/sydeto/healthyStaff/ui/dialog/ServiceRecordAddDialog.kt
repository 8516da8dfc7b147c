package com.sydeto.healthyStaff.ui.dialog

import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.healthyStaff.R

/**
 * @module 服务记录 - 新建
 */
class ServiceRecordAddDialog (
    var serviceOrderAddCallback:(()->Unit)? = null,
    var recordAddCallback:(()->Unit)? = null
): BaseBottomDialog(){

    override fun initView() {
        view?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
            dismiss()
        }
        view?.findViewById<TextView>(R.id.tvAddServicePkg)?.setOnClickListener {
            dismiss()
            serviceOrderAddCallback?.invoke()
        }
        view?.findViewById<LinearLayoutCompat>(R.id.normalDiagnosisRecordContainer)?.setOnClickListener {
            dismiss()
            recordAddCallback?.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_service_record_add
    }
}
