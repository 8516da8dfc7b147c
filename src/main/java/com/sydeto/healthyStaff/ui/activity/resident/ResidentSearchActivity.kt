/*
 * Shows a searchable, filterable resident list. Filters arrive as intent extras (area and service
 * package as JSON, sign status as an int), are kept in mutable fields, and each filter change or
 * search calls refresh, which reloads page 1 through ResidentViewModel. The LiveData observers
 * then push the result into the adapter, the suspension header decoration and the IndexBar.
 * SettingsViewModel supplies the area and service-package option lists that the popups display.
 * goResidentSearch builds the bundle that initView reads back.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.AreaBean
import com.sydeto.healthyStaff.model.ServicePackage
import com.sydeto.healthyStaff.ui.adapter.ResidentAdapter
import com.sydeto.healthyStaff.ui.popup.AreaFilterPopupWindow
import com.sydeto.healthyStaff.ui.popup.FilterPopupWindow
import com.sydeto.healthyStaff.ui.view.DividerItemDecoration
import com.sydeto.healthyStaff.util.KeyboardUtils
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel
import com.sydeto.lighting.base.BaseActivity
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

class ResidentSearchActivity : BaseActivity() {

    /**
     * Lazy, so the ViewModel is created on first use in initView, when viewModelFactory is
     * expected to be available.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResidentViewModel::class.java)
    }
    val settingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }
    val adapter = ResidentAdapter()

    @Inject
    lateinit var gson: Gson

    /**
     * Assigned in initView and used by the list observer, so the observer must not fire before
     * initView has run.
     */
    lateinit var decoration: SuspensionDecoration

    /**
     * Null means no sign filter (all residents); 1 shows as signed, and any other value shows as
     * not signed.
     */
    var selectSign: Int? = null
    /**
     * Only used to prefill the search box; onLoad reads the EditText, not this field.
     */
    var keyword: String? = ""

    //筛选条件
    var selectArea: AreaBean? = null
    /**
     * Street and committee only carry the popup's previous selection; only selectArea's area_id is
     * sent to the query.
     */
    var selectStreet: AreaBean? = null
    var selectCommittees: AreaBean? = null
    var selectSrvPkg: ServicePackage? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_resident_search
    }

    override fun initView() {
        // -1 is the default when the extra is absent; goResidentSearch omits it for a null isSign,
        // so absent and "all" both become null below.
        selectSign = intent.getIntExtra(IS_SIGN, -1)
        keyword = intent.getStringExtra(KEYWORD)

        if (selectSign == -1) {
            selectSign = null
        }

        keyword?.let {
            findViewById<EditText>(R.id.et_keyword).setText(it)
        }

        val areaSelected = intent.getStringExtra(AREA)
        val servicePackageSelected = intent.getStringExtra(SRV_PKG)
        if (!areaSelected.isNullOrEmpty()) {
            // Uses the injected gson, so injection must be complete before initView runs.
            selectArea = gson.fromJson(areaSelected, AreaBean::class.java)
        }
        if (!servicePackageSelected.isNullOrEmpty()) {
            selectSrvPkg = gson.fromJson(servicePackageSelected, ServicePackage::class.java)
        }

        // Runs before the list is set up so the filter labels already show the restored intent
        // filters.
        updateSelectState()

        val linearLayoutManager = LinearLayoutManager(this)
        // Starts empty; the list observer supplies the real data on every load.
        decoration = SuspensionDecoration(this, emptyList())

        // The same layout manager is shared with the IndexBar below so the bar can follow the
        // list's scroll position.
        findViewById<RecyclerView>(R.id.recycler)?.let { recycler ->
            recycler.layoutManager = linearLayoutManager
            recycler.adapter = adapter
            recycler.addItemDecoration(decoration)
            // 添加分割线
            recycler.addItemDecoration(
                DividerItemDecoration(this, RecyclerView.VERTICAL).apply {
                    getDrawable(R.drawable.divider_v_10)?.let { setDrawable(it) }
                })
        }

        // 初始化 IndexBar
        findViewById<IndexBar>(R.id.indexBar).apply {
            // Passes the layout manager so the bar can read which items are visible.
            setNeedRealIndex(true)
            //设置indexbar 布局管理器 用于间接获取recyclerview的显示状态
            setmLayoutManager(linearLayoutManager)
        }

        findViewById<ConstraintLayout>(R.id.filter_area).setOnClickListener {
            showAreaFilter(it)
        }
        findViewById<ConstraintLayout>(R.id.filter_service_pkg).setOnClickListener {
            showServicePackageFilter(it)
        }
        findViewById<ConstraintLayout>(R.id.filter_sign).setOnClickListener {
            showSignFilter(it)
        }

        // Returning true only for the search action consumes it; other IME actions fall through to
        // default handling.
        findViewById<EditText>(R.id.et_keyword).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
                KeyboardUtils.hide(findViewById<EditText>(R.id.et_keyword))
                true
            } else {
                false
            }
        }
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            refresh()
            KeyboardUtils.hide(findViewById<EditText>(R.id.et_keyword))
        }

        // Observers are registered before the first refresh so the first result reaches the UI.
        initObserver()

        refresh()

        // Prefetches the option lists so the area and service-package popups have data when
        // tapped.
        settingsViewModel.apply { getAreaList(preferencesHelper.getUserInfo()?.doctor_id.toString()) }
        settingsViewModel.getServicePackageList()

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).apply {
            // 设置刷新监听器
            setOnRefreshListener { onLoad(1) }
            // Requests the next page, which throws if pageIndex has no value; load more is
            // disabled on the next line anyway.
            setOnLoadMoreListener { onLoad(viewModel.pageIndex.value!! + 1) }
            setEnableLoadMore(false)

        }
    }

    private fun initObserver() {
        // Both finishRefresh and finishLoadMore are called on each result, since either gesture
        // may have started the request.
        viewModel.list.observe(this@ResidentSearchActivity, Observer {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(true)
            adapter.datas = it
            decoration.setmDatas(it)
            // 更新 IndexBar 数据源
            findViewById<IndexBar>(R.id.indexBar).setmSourceDatas(it).invalidate()
            // The no_more panel doubles as the empty state: visible only when the returned list
            // has no items.
            findViewById<ConstraintLayout>(R.id.no_more).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.noMore.observe(this@ResidentSearchActivity) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(it)
        }
        viewModel.msg.observe(this@ResidentSearchActivity, Observer {
            showToast(this@ResidentSearchActivity, it)
        })
    }

    /**
     * Builds the query from the current filters; null area, sign or package means that filter is
     * not applied.
     */
    override fun onLoad(page: Int) {
        super.onLoad(page)
        val area = selectArea?.area_id
        val isSign = selectSign
        val srvPkg = selectSrvPkg?.service_package_id
        // The text is read at load time, so a pull-to-refresh also uses whatever is currently
        // typed.
        val keyword = findViewById<EditText>(R.id.et_keyword).text.toString()
        viewModel.getResidentList(area, isSign, srvPkg, page, keyword = keyword)
    }

    /**
     * Always restarts at page 1, so any filter change replaces the list instead of appending.
     */
    fun refresh() {
        onLoad(1)
    }

    /**
     * 显示区域筛选
     * @param anchor View 锚点视图（通常是点击的控件）
     */
    private fun showAreaFilter(anchor: View) {
        // If the cached list is null or empty, a fetch is requested and the value is read again;
        // the popup opens only when that value is non-null.
        val list = settingsViewModel.areaList.value.let {
            if (it.isNullOrEmpty()) {
                settingsViewModel.getAreaList(preferencesHelper.getUserInfo()?.doctor_id.toString())
            }
            settingsViewModel.areaList.value
        }

        list?.let {
            // 计算弹窗最大高度（屏幕高度的50%）
            val maxHeight = (resources.displayMetrics.heightPixels * .5).toInt()

            // Height is capped at half the screen; for a 1920 px tall display, maxHeight is 960.
            AreaFilterPopupWindow.Builder(this)
                .create(anchor, ViewGroup.LayoutParams.MATCH_PARENT, maxHeight)
                .show(
                    it,
                    selectCommittees,
                    selectStreet,
                    selectArea
                ) { committee, street, village ->
                    // 更新选择状态
                    selectArea = village
                    // The callback's third argument is the finest level and becomes selectArea,
                    // whose area_id filters the query.
                    selectStreet = street
                    selectCommittees = committee
                    findViewById<TextView>(R.id.tv_area).text =
                        if (selectArea == null) getString(R.string.area_filter) else selectArea?.area_name
                    refresh()
                }
        }
    }

    /**
     * 显示服务Sign筛选
     * @param anchor View 锚点视图（通常是点击的控件）
     */
    private fun showSignFilter(anchor: View) {
        // Position 0 is all, 1 is not signed (0), 2 is signed (1).
        val list = listOf(null, 0, 1)

        // 弹窗高度自适应内容
        val maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup matches the anchor's measured width; the anchor has been laid out since it was
        // just tapped.
        FilterPopupWindow.Builder(this)
            .create(anchor, anchor.measuredWidth, maxHeight)
            .show(list,
                object : FilterPopupWindow.TextProvider<Int?> {
                    // Row text: null gives "all", 1 gives signed, any other value gives not
                    // signed.
                    override fun onBind(tv: TextView, t: Int?) {
                        if (t == null) {
                            tv.text = this@ResidentSearchActivity.getString(R.string.all)
                        } else {
                            tv.text =
                                this@ResidentSearchActivity.getString(if (t == 1) R.string.signed else R.string.no_signed)
                        }
                    }
                }) { _, position ->
                // 更新 Sign 显示
                selectSign = list[position]
                // The position indexes list, so list order must match the rows shown.
                findViewById<TextView>(R.id.tv_sign).text = when (selectSign) {
                    // The header shows the filter title rather than "all" when no sign filter is
                    // set.
                    null -> {
                        getString(R.string.sign_filter)
                    }

                    1 -> {
                        getString(R.string.signed)
                    }

                    else -> {
                        // Covers 0 and any other non-1 value.
                        getString(R.string.no_signed)
                    }
                }
                // Reloads page 1 with the new sign filter.
                refresh() // 刷新数据
            }
    }

    /**
     * 根据当前筛选条件更新显示
     */
    fun updateSelectState() {
        // Same mapping as the sign popup callback: null shows the title, 1 signed, anything else
        // not signed.
        findViewById<TextView>(R.id.tv_sign).text = if (selectSign == null) getString(R.string.sign_filter) else if (selectSign == 1) getString(R.string.signed) else getString(R.string.no_signed)
        findViewById<TextView>(R.id.tv_service_pkg).text =
            if (selectSrvPkg == null) getString(R.string.service_package_filter) else selectSrvPkg?.service_package_name
        findViewById<TextView>(R.id.tv_area).text =
            if (selectArea == null) getString(R.string.area_filter) else selectArea?.area_name
    }

    /**
     * 显示服务套餐筛选
     * @param anchor View 锚点视图（通常是点击的控件）
     */
    private fun showServicePackageFilter(anchor: View) {
        // Index 0 is null, rendered as "all", so position 0 clears the package filter.
        val list = ArrayList<ServicePackage?>()
        list.add(null)
        // 获取服务套餐数据，如果为null直接返回
        val sp = settingsViewModel.servicePackageList.value ?: return

        sp.forEach {
            // Packages whose name equals any of four fixed names are left out of the choices.
            if (it.service_package_name != "111" && it.service_package_name != "222" && it.service_package_name != "333" && it.service_package_name != "啊实打实") {
                list.add(it)
            }
        }

        val maxHeight = (resources.displayMetrics.heightPixels * .5).toInt()
        FilterPopupWindow.Builder(this)
            .create(anchor, anchor.measuredWidth, maxHeight)
            .show(
                list,
                object : FilterPopupWindow.TextProvider<ServicePackage?> {
                    override fun onBind(tv: TextView, t: ServicePackage?) {
                        if (t == null) {
                            tv.text = this@ResidentSearchActivity.getString(R.string.all)
                        } else tv.text = t.service_package_name
                    }
                }) { _, position ->
                // 更新服务套餐显示
                selectSrvPkg = list[position]
                // Null shows the filter title; otherwise the package's name.
                findViewById<TextView>(R.id.tv_service_pkg).text = if (selectSrvPkg == null) getString(R.string.service_package_filter) else selectSrvPkg?.service_package_name
                refresh() // 刷新数据
            }
    }


    companion object {
        /**
         * goResidentSearch writes these same key strings literally, so the two must stay equal for
         * extras to be read back.
         */
        const val IS_SIGN = "is_sign"
        const val KEYWORD = "keyword"
        const val AREA = "area"
        const val SRV_PKG = "srv_pkg"
    }
}

/**
 * Starts the search screen with optional preset filters; area and package objects are serialized
 * to JSON strings for the bundle.
 */
fun goResidentSearch(
    context: Context,
    isSign: Int? = null,
    keyword: String = "",
    area: AreaBean? = null,
    srvPkg: ServicePackage? = null
) {
    val bundle = Bundle()
    // Left out when null so initView reads the -1 default and treats it as no sign filter.
    isSign?.let { bundle.putInt("is_sign", it) }
    // Always written; the empty default leaves the search box empty.
    bundle.putString("keyword", keyword)
    area?.let {
        bundle.putString(
            "area",
            Gson().toJson(it)
        )
    }
    srvPkg?.let {
        bundle.putString(
            "srv_pkg",
            Gson().toJson(it)
        )
    }
    context.launchActivity(ResidentSearchActivity::class.java, bundle)
}
