package com.sydeto.healthyStaff.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.healthyStaff.R

import kotlin.Pair

class UpgradeDialog(var content:String = "", var callback:(()->Unit)? = null): BaseBottomDialog(){

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_content)?.text = content
        view?.findViewById<TextView>(R.id.tv_submit)?.setOnClickListener {
            dismiss()
            callback?.invoke()
        }
    }

    override fun getSize(): Pair<Int, Int> {
        return Pair(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initAttr() {
        super.initAttr()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val windowParams = dialog?.window?.attributes
        windowParams?.gravity = Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_upgrade
    }


}
