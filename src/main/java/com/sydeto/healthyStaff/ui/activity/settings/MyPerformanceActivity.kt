/*
 * Shows performance records for a date range that starts on the first day of the current month and
 * ends today. initView sets up the observers and then sends the first request. Every later request
 * goes through refresh, which formats dateFrom and dateTo for ServiceViewModel. Results, errors
 * and messages come back only through the observers. A range picked in the dialog replaces both
 * dates and calls refresh again.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.adapter.MyPerformanceAdapter
import com.sydeto.healthyStaff.viewmodel.ServiceViewModel
import com.sydeto.lighting.base.BaseActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.android.synthetic.main.activity_my_performance.*
import java.util.Calendar

/**
 * 我的绩效详细
 */
class MyPerformanceActivity : BaseActivity(), DatePickerDialog.OnDateSetListener {

    val viewModel: ServiceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServiceViewModel::class.java)
    }
    val adapter = MyPerformanceAdapter()
    var dpd: DatePickerDialog? = null
    /**
     * Starts on day 1 of the current month, so the first query covers the month so far.
     */
    var dateFrom = DateEntity.today().apply { day = 1 }
    var dateTo = DateEntity.today()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_performance
    }

    override fun initView() {
        setPageTitle(R.string.my_performance_detail)
        listView.adapter = adapter
        listView.layoutManager = LinearLayoutManager(this)
        date_container.setOnClickListener {
            showCalendarDialog()
        }
        initObserver()
        refresh()
        swipe_refresh_layout.setEnableLoadMore(false)
        swipe_refresh_layout.setOnRefreshListener {
            // The page number is ignored, because load-more is switched off and onLoad always
            // reloads the whole range.
            onLoad(1)
        }
    }

    override fun onLoad(page: Int) {
        refresh()
    }

    private fun refresh() {
        // Month and day are not zero-padded, so month 3 and day 5 give "-3-5", not "-03-05". The
        // labels below are updated at once, before any result arrives.
        val from = "${dateFrom.year}-${dateFrom.month}-${dateFrom.day}"
        val to = "${dateTo.year}-${dateTo.month}-${dateTo.day}"
        viewModel.getPerformance(
            from,
            to
        )
        tv_date_from.text = from
        tv_date_to.text = to
    }

    private fun initObserver() {
        viewModel.error.observe(this) {
            // Without this, an error would leave the pull-to-refresh spinner running.
            swipe_refresh_layout.finishRefresh()
        }
        viewModel.performances.observe(this) {
            // Each result replaces the whole list, and an empty list shows the no_more view.
            adapter.data = it.toMutableList()
            swipe_refresh_layout.finishRefresh()
            no_more.isVisible = it.isEmpty()
        }
        viewModel.msg.observe(this) {
            showToast(it)
        }
    }

    private fun showCalendarDialog() {
        val cal = Calendar.getInstance()
        // The dialog is kept between opens and reset to today each time. It is built again only
        // after a cancel has cleared it.
        if (dpd == null) {
            dpd = DatePickerDialog.newInstance(this,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH))
        } else {
            dpd?.initialize(this,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
        }
        dpd?.vibrate(false)
        dpd?.dismissOnPause(false)
        dpd?.showYearPickerFirst(false)
        dpd?.version = DatePickerDialog.Version.VERSION_2
        dpd?.accentColor = resources.getColor(R.color.color_00ae32)
        dpd?.title = getString(R.string.date_range_pick)
        dpd?.minDate = DateEntity.yearOnFuture(-1).calendar
        dpd?.maxDate = DateEntity.monthOnFuture(0).calendar
        dpd?.setOnCancelListener {
            Log.d("DatePickerDialog", "Dialog was cancelled")
            dpd = null
        }
        dpd?.show(supportFragmentManager, "Datepickerdialog")
    }

    override fun onDateSet(
        view: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {

    }

    override fun onDateRangeSet(
        view: DatePickerDialog?,
        yearStart: Int,
        monthStart: Int,
        dayStart: Int,
        yearEnd: Int,
        monthEnd: Int,
        dayEnd: Int
    ) {
        // A zero year marks an unfinished range, so the old dates and list are kept.
        if (yearEnd == 0 || yearStart == 0) {
            showToast(R.string.pls_select_valid_date_range)
            return
        }
        // The picker gives zero-based months, as Calendar does, so monthStart 0 becomes month 1.
        dateFrom = DateEntity.target(yearStart, monthStart + 1, dayStart)
        dateTo = DateEntity.target(yearEnd, monthEnd + 1, dayEnd)
        refresh()
    }
}
