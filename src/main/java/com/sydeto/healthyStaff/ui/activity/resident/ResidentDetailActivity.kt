/*
 * Shows one resident's detail screen for a resident number passed as an intent extra. initView
 * sets up the function grid, the start button's dialog and pull-to-refresh, attaches observers and
 * triggers the first load. refresh asks ResidentViewModel for the detail, and the observers on its
 * detail, error and msg LiveData fill the header views, stop the refresh spinner or show a toast.
 * While started, the activity is registered on EventBus and reloads when a ResidentEvent of type
 * EVENT_INFO_CHANGED arrives. goResidentDetail opens the screen with the number.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.ResidentEvent
import com.sydeto.healthyStaff.ui.adapter.ResidentFunAdapter
import com.sydeto.healthyStaff.ui.dialog.ServiceRecordAddDialog
import com.sydeto.healthyStaff.util.hideIdCard
import com.sydeto.healthyStaff.util.into
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_resident_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResidentDetailActivity : BaseActivity() {

    companion object {
        const val RESIDENT_NO = "resident_no"
    }

    override fun getLayoutId(): Int = R.layout.activity_resident_detail

    /**
     * Read lazily from the intent; null when the extra is absent, and then refresh does nothing.
     */
    val resident_no by lazy { intent.getStringExtra(RESIDENT_NO) }

    val viewModel: ResidentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResidentViewModel::class.java)
    }
    val adapter: ResidentFunAdapter = ResidentFunAdapter()

    override fun initView() {
        setPageTitle(R.string.resident_detail)

        recycler.run {
            // Four columns, laid out vertically.
            layoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)
            adapter = this@ResidentDetailActivity.adapter
        }

        tvStart.setOnClickListener {
            // Both callbacks use the loaded detail's resident_id: the first adds a service record,
            // the second a diagnosis.
            ServiceRecordAddDialog({
                viewModel.detail.value?.apply {
                    goResidentServiceAdd(this@ResidentDetailActivity, resident_id.toString())
                }
            }, {
                viewModel.detail.value?.apply {
                    goResidentDiagnosisAdd(this@ResidentDetailActivity, resident_id.toString())
                }
            }).show(supportFragmentManager)
        }

        // Observers are attached before the first refresh, so the first result is rendered by
        // them.
        initObserver()

        refresh()

        // Only pull-to-refresh is enabled; each pull calls refresh, and the spinner stops when
        // either a detail or an error is emitted.
        swipe_refresh_layout.run {
            setEnableLoadMore(false)
            setOnRefreshListener { refresh() }
        }
    }

    private fun refresh() {
        // With a null number, no request is made and the adapter keeps its previous number.
        resident_no?.apply {
            viewModel.getResidentDetail(this)
            adapter.resident_no = this
        }
    }

    private fun initObserver() {
        // Without this, a failed load would leave the refresh spinner running.
        viewModel.error.observe(this, {
            swipe_refresh_layout.finishRefresh()
        })
        viewModel.detail.observe(this, {
            swipe_refresh_layout.finishRefresh()

            adapter.data = it

            it.head_pic?.apply {
                into(iv_avatar)
            }

            tv_username.text = it.username
            // Sex code 1 gives male, 2 gives female and any other value unknown; for example, sex
            // 0 and age 70 fill sender_age with the unknown text and "70".
            tv_sender.text = getString(
                R.string.sender_age,
                when {
                    it.sex == 1 -> getString(R.string.male)
                    it.sex == 2 -> getString(R.string.female)
                    else -> getString(R.string.unknow)
                },
                it.age.toString()
            )
            tv_age.text = it.age.toString()
            tv_id_card.text = it.id_card.hideIdCard()
            iv_is_sign.setImageResource(if (it.is_sign == 1) R.mipmap.ic_contracted else R.mipmap.ic_uncontracted)
            tv_mobile.text = it.mobile
            // The parts are joined with no separator, in the order committees, street, area, then
            // address.
            tv_area.text = it.committees_txt + it.street_txt + it.area_txt + it.address
            tv_birth.text = it.birthday
            // The function grid and the start button are shown only for signed residents
            // (is_sign == 1).
            recycler.visibility = if (it.is_sign == 1) View.VISIBLE else View.GONE
            tvStart.visibility= if (it.is_sign == 1) View.VISIBLE else View.GONE
            // When diseases_list is null, the labels keep whatever they showed before.
            it.diseases_list?.apply {
                labels.setLabels(this) { label, _, item ->
                    val gb: GradientDrawable =
                        label.context.resources.getDrawable(R.drawable.bg_label_r4).mutate() as GradientDrawable
                    // mutate() gives this label its own drawable state, so setting the fill colour
                    // does not tint other views that use bg_label_r4.
                    gb.setColor(Color.parseColor("#FFE8F4FF"))
                    label.apply {
                        background = gb
                        setTextColor(Color.parseColor("#FF2F7ED9"))
                    }
                    // The lambda's last value is the text shown on the label for this item.
                    item.disease_name
                }

            }
        })
        viewModel.msg.observe(this, {
            showToast(it)
        })

    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so events are handled only while the screen
        // is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregister is attempted only when the activity is currently registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Sticky, so a ResidentEvent posted while this screen was stopped is still delivered once it
     * registers again in onStart; only EVENT_INFO_CHANGED triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResidentEvent) {
        if (event.type == ResidentEvent.EVENT_INFO_CHANGED) {
            refresh()
        }
    }


}

fun goResidentDetail(ctx: Context, resident_no: String) {
    // FLAG_ACTIVITY_CLEAR_TOP means that if this activity already exists in the task, the
    // activities above it are cleared.
    ctx.launchActivity(
        ResidentDetailActivity::class.java,
        bundle = Bundle().apply {
            putString(ResidentDetailActivity.RESIDENT_NO, resident_no)
        },
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
}
