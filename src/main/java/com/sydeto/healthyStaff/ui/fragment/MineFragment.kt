/*
 * Shows the signed-in staff member's profile and statistics, and reloads both each time the
 * fragment resumes or is pulled to refresh. initView attaches the click handlers and observers.
 * onLoad asks LoginViewModel for user info and statistics, and the LiveData observers fill the
 * views and stop the refresh spinner. The QR icon shows the cached app URL at once, then asks
 * SettingsViewModel for a new one, which returns through userAppInfo into showQrDialog.
 */
package com.sydeto.healthyStaff.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jaeger.library.StatusBarUtil
import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.di.injector.Injectable
import com.sydeto.healthyStaff.ui.activity.settings.AboutActivity
import com.sydeto.healthyStaff.ui.activity.settings.FeedbackActivity
import com.sydeto.healthyStaff.ui.activity.settings.HelpCentralActivity
import com.sydeto.healthyStaff.ui.activity.settings.MyPerformanceActivity
import com.sydeto.healthyStaff.ui.activity.settings.ServiceRecordActivity
import com.sydeto.healthyStaff.ui.activity.settings.SettingsActivity
import com.sydeto.healthyStaff.ui.dialog.MyQrDialog
import com.sydeto.healthyStaff.util.into
import com.sydeto.healthyStaff.viewmodel.LoginViewModel
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel
import com.sydeto.lighting.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment :
    BaseFragment(),
    Injectable,
    View.OnClickListener {

    // Created lazily on first access and scoped to this fragment, so later reads return the same
    // instance.
    val settingsViewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }
    // Kept between taps so later calls refresh this dialog instead of creating another.
    var qrDialog: MyQrDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, iv_avatar)
        StatusBarUtil.setLightMode(activity)
        tvMyPerformance.setOnClickListener(this)
        myPerformanceContainer.setOnClickListener(this)
        myServiceRecordContainer.setOnClickListener(this)
        helpCenterContainer.setOnClickListener(this)
        aboutUsContainer.setOnClickListener(this)
        feedbackContainer.setOnClickListener(this)
        settingsContainer.setOnClickListener(this)
        ivMyQr.setOnClickListener(this)
        initObserver()
        // Only pull-to-refresh is used; onLoad ignores its page argument.
        swipe_refresh_layout.setEnableLoadMore(false)
        swipe_refresh_layout.setOnRefreshListener {
            onLoad(1)
        }
    }

    override fun onLoad(page: Int) {
        viewModel.fetchUserInfo()
        viewModel.getStatistics()
    }

    // Refetches on every resume, including on return from the activities that onClick opens.
    override fun onResume() {
        super.onResume()
        onLoad(1)
    }

    private fun initObserver() {
        // An error only ends the spinner; the views keep their previous values.
        viewModel.error.observe(this) {
            swipe_refresh_layout.finishRefresh()
        }
        viewModel.userInfo.observe(this) { bean ->
            swipe_refresh_layout.finishRefresh()
            bean.head_pic?.into(iv_avatar)
            tv_username.text = bean.username
            (if (bean.job_title.isNullOrEmpty()) View.GONE else View.VISIBLE).let {
                tv_job_title.visibility = it
                tv_job_title.text = bean.job_title
                tv_job_title.setBackgroundResource(if (bean.position == 3) R.drawable.btn_green_gradient_r20 else R.drawable.btn_blue_gradient_r20)
            }
            tv_team.text = getString(R.string.auth_belong_team, bean.team_name)
            // Each street entry becomes committee, street and area joined directly, with a
            // full-width comma between entries, e.g. two entries give "C1S1A1，C2S2A2"; a null or
            // empty list leaves the area blank.
            val sb = StringBuilder()
            bean.doctor_street?.takeIf { it.isNotEmpty() }?.forEach { street ->
                if (sb.isNotEmpty()) {
                    sb.append("，")
                }
                sb.append(street.committees_txt)
                    .append(street.street_txt)
                    .append(street.area_txt)

            }
            tv_area.text = getString(R.string.auth_belong_area, sb.toString())
            // Text from the server takes priority; otherwise positions 1, 2 and 3 map to string
            // resources and any other value shows an empty string.
            if (!bean.position_txt.isNullOrEmpty())
                tv_is_doctor.text = bean.position_txt
            else
                tv_is_doctor.text = when (bean.position) {
                    1 -> {
                        getString(R.string.nurse)
                    }
                    2 -> {
                        getString(R.string.pharmacist)
                    }
                    3 -> {
                        getString(R.string.doctor_or_leader)
                    }
                    else -> ""
                }

        }
        // The day, week and month counts fill the resident, sign and no-sign labels, in that
        // order.
        viewModel.statics.observe(this) { bean ->
            tv_resident_num.text = bean.day_num.toString()
            tv_sign_num.text = bean.week_num.toString()
            tv_no_sign_num.text = bean.month_num.toString()
        }
        // Each reply passes its android field to showQrDialog, which stores it and shows or
        // updates the dialog.
        settingsViewModel.userAppInfo.observe(this) {
            showQrDialog(it.android)
        }

    }

    // A non-empty code is stored; an empty one falls back to the stored app URL
    fun showQrDialog(code:String = "") {
        val url = code.takeIf { it.isNotEmpty() }?.also {
            preferencesHelper.userAppUrl = it
        } ?: preferencesHelper.userAppUrl
        // With no new code and nothing stored, a tap shows nothing until the fetched URL arrives.
        if (url.isNullOrEmpty()) return
        qrDialog.let {
            if (it == null) {
                qrDialog = MyQrDialog(url)
            } else {
                it.refresh(url)
            }
        }
        // Shown only when not added or hidden, so the reply after a tap updates an open dialog
        // instead of showing it twice.
        qrDialog?.takeIf { it.isHidden || !it.isAdded }?.show(requireActivity().supportFragmentManager)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvMyPerformance,R.id.myPerformanceContainer -> activity?.launchActivity(MyPerformanceActivity::class.java)
            R.id.myServiceRecordContainer -> activity?.launchActivity(ServiceRecordActivity::class.java)
            R.id.helpCenterContainer -> activity?.launchActivity(HelpCentralActivity::class.java)
            R.id.aboutUsContainer -> activity?.launchActivity(AboutActivity::class.java)
            R.id.feedbackContainer -> activity?.launchActivity(FeedbackActivity::class.java)
            R.id.settingsContainer -> activity?.launchActivity(SettingsActivity::class.java)
            // The cached URL appears first; the fetch result then goes through the userAppInfo
            // observer.
            R.id.ivMyQr -> {
                showQrDialog()
                settingsViewModel.getUserAppUrl()
            }
        }
    }

}
