/*
 * Shows a paged list of residents that can be narrowed by area, service package and keyword, and
 * reloads from page one when a filter changes, a refresh is pulled or a resident-info-changed
 * event arrives. initView wires the recycler view, index bar and filter clicks, then starts the
 * observers and the first load. Every load goes through onLoad, which passes the current
 * selections to ResidentViewModel. Results come back through the list, noMore and error LiveData,
 * whose observers fill the adapter and decorations and close the refresh layout and the optional
 * onRefreshCallback. Area and service-package choices come from SettingsViewModel and are fetched
 * again on each first-page load.
 */
package com.sydeto.healthyStaff.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.di.injector.Injectable
import com.sydeto.healthyStaff.model.AreaBean
import com.sydeto.healthyStaff.model.ResidentEvent
import com.sydeto.healthyStaff.model.ServicePackage
import com.sydeto.healthyStaff.ui.adapter.ResidentAdapter
import com.sydeto.healthyStaff.ui.popup.AreaFilterPopupWindow
import com.sydeto.healthyStaff.ui.popup.FilterPopupWindow
import com.sydeto.healthyStaff.ui.view.DividerItemDecoration
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel
import com.sydeto.lighting.base.BaseFragment
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.yu.nested.library.manager.NestedLinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResidentListFragment : BaseFragment(), Injectable,
    ResidentManagementFragment.OnActionListener {

    /**
     * Lazy, so viewModelFactory is read on first use rather than when the fragment is constructed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResidentViewModel::class.java)
    }

    private val settingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    /**
     * Assigned in initView before initObserver runs, which matters because the list observer calls
     * setmDatas on it.
     */
    private lateinit var decoration: SuspensionDecoration
    var recyclerView: RecyclerView? = null

    /**
     * Public and never set here; it is passed unchanged to getResidentList on every load.
     */
    var selectSign: Int? = null
    var selectArea: AreaBean? = null

    /**
     * Committee and street are kept only so the area popup reopens with the earlier choice; only
     * selectArea is sent with the list request.
     */
    var selectCommittees: AreaBean? = null
    var selectStreet: AreaBean? = null
    var selectSrvPkg: ServicePackage? = null

    override fun initView() {
        // Writes the filter labels from the current selections, so the labels show filters that
        // are still held in these fields.
        updateSelectState()

        recyclerView = view?.findViewById(R.id.recycler)

        val context = requireActivity()
        // Starts with no data; the list observer supplies the real rows.
        decoration = SuspensionDecoration(context, emptyList())
        // One manager instance is given to both the recycler view and the index bar.
        val manager = NestedLinearLayoutManager(context)
        view?.findViewById<RecyclerView?>(R.id.recycler)?.apply {
            val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
            context.resources.getDrawable(R.drawable.divider_v_10)?.let {
                divider.setDrawable(it)
            }
            layoutManager = manager
            // Qualified so it refers to the fragment's ResidentAdapter field, not the
            // RecyclerView's own adapter property inside apply.
            adapter = this@ResidentListFragment.adapter
            addItemDecoration(decoration)
            addItemDecoration(divider)
        }
        view?.findViewById<IndexBar>(R.id.indexBar)!!
            .setNeedRealIndex(true)
            .setmLayoutManager(manager)

        view?.findViewById<ConstraintLayout>(R.id.filter_area)!!.setOnClickListener {
            showAreaFilter(it)
        }

        view?.findViewById<ConstraintLayout>(R.id.filter_service_pkg)!!.setOnClickListener {
            showServicePackageFilter(it)
        }

        initObserver()
        refresh()

        settingsViewModel.getAreaList(preferencesHelper.userInfo?.doctor_id.toString())
        settingsViewModel.getServicePackageList()
    }

    private fun initObserver() {
        // Each emission replaces the adapter data as a whole, shows the no_more view when the list
        // is empty, and ends any refresh or load-more as a success.
        viewModel.list.observe(this) {
            adapter.datas = it

            decoration.setmDatas(it)
            view?.findViewById<IndexBar>(R.id.indexBar)!!.setmSourceDatas(it).invalidate()

            view?.findViewById<ConstraintLayout>(R.id.no_more)!!.visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE

            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore(true)
            onRefreshCallback?.onFinish(true)
        }
        // Marks whether further pages exist, both on the refresh layout and for the callback.
        viewModel.noMore.observe(this) {
            refreshLayout?.setNoMoreData(it)
            onRefreshCallback?.onNoMore(it)
        }
        // Ends the pending refresh or load-more as failed; the list already shown stays as it was.
        viewModel.error.observe(this) {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore(false)
            onRefreshCallback?.onFinish(false)
        }
    }

    private val adapter = ResidentAdapter()

    /**
     * Every page load sends all current filters plus the keyword. Page 1 also refetches the area
     * and service-package lists.
     */
    override fun onLoad(page: Int) {
        super.onLoad(page)
        viewModel.getResidentList(selectArea?.area_id, selectSign, selectSrvPkg?.service_package_id, page, keyword = keyword)
        if (page == 1) {
            settingsViewModel.getAreaList(preferencesHelper.userInfo?.doctor_id.toString())
            settingsViewModel.getServicePackageList()
        }
    }

    fun refresh() {
        onLoad(1)
    }

    override fun getLayoutId(): Int = R.layout.fragment_resident

    var level = 1

    private fun showAreaFilter(anchor: View) {
        // Only starts a fetch; the let below uses whatever areaList value is present at this
        // moment and does nothing if it is null.
        if (settingsViewModel.areaList.value.isNullOrEmpty()) {
            settingsViewModel.getAreaList(preferencesHelper.userInfo?.doctor_id.toString())
        }
        settingsViewModel.areaList.value?.let { list ->
            val screenHeight = resources.displayMetrics.heightPixels
            // The popup takes 40 percent of the screen height, for example 2000 px gives 800 px.
            val popupHeight = (screenHeight * 0.4).toInt()
            AreaFilterPopupWindow.Builder(requireContext()).create(
                anchor,
                ViewGroup.LayoutParams.MATCH_PARENT,
                popupHeight
            )
                .show(
                    list,
                    selectCommittees,
                    selectStreet,
                    selectArea
                ) { committee, street, village ->
                    selectArea = village
                    // The village becomes the list filter; a null village restores the default
                    // label.
                    selectStreet = street
                    selectCommittees = committee
                    view?.findViewById<TextView>(R.id.tv_area)!!.text =
                        if (selectArea == null) getString(R.string.area_filter) else selectArea?.area_name
                    refresh()
                }
        }
    }

    fun updateSelectState() {
        view?.findViewById<TextView>(R.id.tv_service_pkg)!!.text =
            if (selectSrvPkg == null) getString(R.string.service_package_filter) else selectSrvPkg?.service_package_name
        view?.findViewById<TextView>(R.id.tv_area)!!.text =
            if (selectArea == null) getString(R.string.area_filter) else selectArea?.area_name
    }

    private fun showServicePackageFilter(anchor: View) {
        // the leading null entry stands for "all"
        val selectSrvPkgList = arrayListOf<ServicePackage?>(null)
        // Entries whose name is in this fixed list are left out. forEach yields Unit, so the
        // return happens only when servicePackageList has no value.
        settingsViewModel.servicePackageList.value?.filter { !listOf("111", "222", "333", "啊实打实").contains(it.service_package_name) }?.forEach {
            selectSrvPkgList.add(it)
        } ?: return
        val screenHeight = resources.displayMetrics.heightPixels
        val popupHeight = (screenHeight * 0.4).toInt()
        FilterPopupWindow.Builder(requireContext())
        .create(anchor, anchor.measuredWidth, popupHeight)
        .show(selectSrvPkgList, object : FilterPopupWindow.TextProvider<ServicePackage?> {
            override fun onBind(tv: TextView, t: ServicePackage?) {
                tv.text = if (t == null) getString(R.string.all) else t.service_package_name
            }
        }) { _, index ->
            selectSrvPkg = selectSrvPkgList[index]
            view?.findViewById<TextView>(R.id.tv_service_pkg)!!.text =
                if (selectSrvPkg == null) getString(R.string.service_package_filter) else selectSrvPkg?.service_package_name
            refresh()
        }
    }

    var keyword: String = ""
    /**
     * Only stores the keyword; the list reloads when onLoad next runs.
     */
    override fun onKeywordChanged(keyword: String) {
        this.keyword = keyword
    }

    var onRefreshCallback: OnRefreshCallback? = null
    override fun onRefresh() {
        refresh()
    }

    override fun onLoadMore() {
        // Continues from the view model's current page, for example page 3 leads to a request for
        // page 4.
        onLoad(viewModel.pageIndex.value!!+1)
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only between onStart and onStop. Because the subscription is sticky, an event
        // posted while stopped is still delivered on the next start.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        // Guards against unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only EVENT_INFO_CHANGED reloads the list. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: ResidentEvent) {
        when (event.type) {
            ResidentEvent.EVENT_INFO_CHANGED -> {
                refresh()
            }
        }
    }

}
