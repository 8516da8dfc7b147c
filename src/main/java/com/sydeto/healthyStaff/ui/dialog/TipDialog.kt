package com.sydeto.healthyStaff.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.healthyStaff.R

import kotlin.Pair

/**
 * @param iconId 图标 ID
 * @param tipId 提示语 ID
 */
class TipDialog(
    var iconId: Int? = R.mipmap.ic_error,
    var tipId: Int? = null,
) : BaseBottomDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_card_white_r8)
        val windowParams = dialog?.window?.attributes
        windowParams?.gravity = Gravity.CENTER
        windowParams?.windowAnimations = R.style.bottomSheet_animation//设置对话框动画
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun initView() {
        iconId?.let {
            view?.findViewById<ImageView>(R.id.ivIcon)?.setImageResource(it)
        }

        tipId?.let {
            view?.findViewById<TextView>(R.id.tvTip)?.text = getString(it)
        }

        view?.findViewById<ImageView>(R.id.ivIcon)?.postDelayed({ // 延时关闭
            dismissAllowingStateLoss()
        },1500)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_tip
    }

    override fun getSize(): Pair<Int, Int> {
        return Pair(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
