/*
 * Hosts the main screen as four section fragments in a view pager, switched by taps on four bottom
 * containers that also update icons, labels and status bar mode. On start it registers a push
 * alias built from the stored user's mobile number. On logout, through either a LogoutEvent or
 * onLogout, it deletes that alias and finishes. Back must be pressed twice within two seconds to
 * leave.
 */
package com.sydeto.healthyStaff.ui.activity

import androidx.fragment.app.Fragment
import com.jaeger.library.StatusBarUtil
import com.sydeto.common.base.BaseFragmentAdapter
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.jpush.TagAliasOperatorHelper
import com.sydeto.healthyStaff.model.LogoutEvent
import com.sydeto.healthyStaff.ui.fragment.MessageFragment
import com.sydeto.healthyStaff.ui.fragment.MineFragment
import com.sydeto.healthyStaff.ui.fragment.ResidentManagementFragment
import com.sydeto.healthyStaff.ui.fragment.WorkbenchFragment
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : BaseActivity() {
    /**
     * Time in ms of the last back press that only showed the exit toast. It starts at zero, so the
     * first press never exits.
     */
    private var mExitTime: Long = 0
    override fun initView() {
        TagAliasOperatorHelper.getInstance().init(this)
        setAlias()
        // A saved login skips the form, so the mode comes from the stored user before any section is built
        preferencesHelper.userInfo?.let { Constants.setMode(it.is_doctor) }
        // List order fixes the index used by switchTab: 0 workbench, 1 resident management, 2
        // messages, 3 mine.
        val fragments = arrayListOf<Fragment>(
            WorkbenchFragment(),
            ResidentManagementFragment(),
            MessageFragment(),
            MineFragment()
        )
        val adapter = BaseFragmentAdapter(supportFragmentManager, fragments)
        view_pager.adapter = adapter
        // With four pages, a limit of 4 keeps every section alive once created, so switching tabs
        // does not rebuild them.
        view_pager.offscreenPageLimit = 4

        home_container.setOnClickListener {
            switchTab(0)
        }

        resident_container.setOnClickListener {
            switchTab(1)
        }

        message_container.setOnClickListener {
            switchTab(2)
        }

        mine_container.setOnClickListener {
            switchTab(3)
        }

        switchTab(0)
    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * Moves the pager without animation and marks only the icon and label pair for position as
     * selected. Index 1 drives iv_category and tv_category, and index 2 drives iv_chart and
     * tv_chart. The first section gets dark status bar mode and the others light mode.
     */
    private fun switchTab(position: Int) {
        view_pager.setCurrentItem(position, false)
        iv_workbench.setImageResource(
            if (position == 0) R.mipmap.ic_workbench_selected else R.mipmap.ic_workbench_default
        )
        iv_category.setImageResource(
            if (position == 1) R.mipmap.ic_resident_manage_selected else R.mipmap.ic_resident_manage_default
        )
        iv_chart.setImageResource(
            if (position == 2) R.mipmap.ic_message_selected else R.mipmap.ic_message_default
        )
        iv_mine.setImageResource(
            if (position == 3) R.mipmap.ic_mine_selected else R.mipmap.ic_mine_default
        )
        tv_home.isSelected = position == 0
        tv_category.isSelected = position == 1
        tv_chart.isSelected = position == 2
        tv_mine.isSelected = position == 3
        if (position == 0) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_home

    override fun onBackPressed() {
        // Example: a press at 10000 ms stores the time and shows the toast. A second press at
        // 11500 ms differs by 1500, under 2000, and exits. A press at 12500 ms would instead
        // re-arm the timer.
        if (System.currentTimeMillis() - mExitTime < 2000) {
            super.onBackPressed()
        } else {
            mExitTime = System.currentTimeMillis()
            showToast(R.string.back_again_to_exit)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while visible, so a LogoutEvent posted while this screen is stopped is
        // not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent?) {
        event?.let {
            setAlias(true)
            finish()
        }
    }

    override fun onLogout() {
        super.onLogout()
        setAlias(true)
        finish()
    }

    /**
     * The alias is the stored user's mobile number followed by JPUSH, so set and delete address
     * the same alias while the stored user is unchanged.
     */
    private fun setAlias(delete: Boolean = false) {
        val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
        if (delete) {
            // delete alias
            tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE
        } else {
            // Only a set advances the shared sequence; a delete is sent with the current value.
            TagAliasOperatorHelper.sequence++
            // set alias
            tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET
        }
        val userInfo = preferencesHelper.userInfo
        tagAliasBean.alias = userInfo?.mobile + "JPUSH"
        tagAliasBean.isAliasAction = true
        TagAliasOperatorHelper.getInstance().handleAction(
            applicationContext,
            TagAliasOperatorHelper.sequence,
            tagAliasBean
        )
    }
}
