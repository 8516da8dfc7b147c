/*
 * Base fragment that inflates the subclass layout, looks up an optional title view and refresh
 * layout by shared ids, then calls initView once the view exists. The injected ViewModel factory
 * backs three lazy delegates scoped to the fragment, its activity or its parent fragment.
 * registerPaging ties a BaseViewModel's page, error and pageError LiveData to the refresh layout
 * and routes refresh and load-more gestures to onLoad, which subclasses override to fetch a page.
 * Login checks read PreferencesHelper and open LoginActivity when needed.
 */
package com.sydeto.lighting.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sydeto.common.R
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R as AppR
import com.sydeto.healthyStaff.di.injector.Injectable
import com.sydeto.healthyStaff.ui.activity.LoginActivity
import com.sydeto.healthyStaff.util.PreferencesHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import javax.inject.Inject

abstract class BaseFragment : Fragment(), Injectable {
    /**
     * ViewModel工厂,用于创建各作用域中的ViewModel
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * 提供者委托,在Fragment的独立作用域中获取ViewModel对象
     */
    protected inline fun <reified VM : BaseViewModel> viewModelProvider() = lazy {
        // Lazy, so the factory is read on first access, which must come after injection has filled
        // viewModelFactory.
        ViewModelProvider(this, viewModelFactory)[VM::class.java]
    }

    /**
     * 提供者委托,在Activity的作用域中获取ViewModel对象
     */
    protected inline fun <reified VM : BaseViewModel> viewModelProviderFromActivity() = lazy {
        // Shares one instance with the activity and any of its fragments asking for the same type;
        // requireActivity throws if the fragment is not attached at first access.
        ViewModelProvider(requireActivity(), viewModelFactory)[VM::class.java]
    }

    /**
     * 提供者委托,在父级Fragment的作用域中获取ViewModel对象
     */
    protected inline fun <reified VM : BaseViewModel> viewModelProviderFromParent() = lazy {
        // Throws on first access when this fragment has no parent fragment, because of the !!.
        ViewModelProvider(parentFragment!!, viewModelFactory)[VM::class.java]
    }


    abstract fun getLayoutId(): Int
    protected abstract fun initView()
    open var refreshLayout: RefreshLayout? = null
    private var tv_title: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        tv_title = view.findViewById(R.id.tv_title)
        // findViewById returns null when the layout has no view with that id, so the title setters
        // and the paging callbacks then do nothing.
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so tv_title and refreshLayout are already resolved when
        // subclasses build their views.
        initView()
    }

    open fun setPageTitle(resInt: Int) {
        tv_title?.setText(resInt)
    }

    open fun setPageTitle(title: String) {
        tv_title?.text = title
    }

    /**
     * 注册分页功能:绑定分页数据、错误、加载监听
     */
    fun <T : BaseViewModel> registerPaging(viewModel: T) {
        // The pair holds current page and last page; for example (2, 5) ends the spinner normally,
        // while (5, 5) ends it in the no-more-data state so load-more stops.
        viewModel.page.observe(this) {
            refreshLayout?.run {
                if (it.first < it.second) {

                    if (isRefreshing) finishRefresh()
                    if (isLoading) finishLoadMore()
                } else {
                    if (isRefreshing) finishRefreshWithNoMoreData()
                    if (isLoading) finishLoadMoreWithNoMoreData()
                }
            }
        }
        // Both error streams end any running refresh or load-more as failed, so the spinner does
        // not stay open after a failed request.
        viewModel.error.observe(this) {
            refreshLayout?.finishRefresh(false)
            refreshLayout?.finishLoadMore(false)
        }

        viewModel.pageError.observe(this) {
            refreshLayout?.finishRefresh(false)
            refreshLayout?.finishLoadMore(false)
        }
        refreshLayout?.setOnRefreshListener {
            // Clears the no-more-data state left by an earlier last page, then reloads from page
            // 1.
            refreshLayout?.resetNoMoreData()
            onLoad(1)
        }
        refreshLayout?.setOnLoadMoreListener {
            // With no page known yet, load-more starts from page 1; with (3, 5) it requests page
            // 4.
            if (viewModel.page.value != null) {
                viewModel.page.value?.let {
                    if (it.first < it.second) {
                        onLoad(it.first + 1)
                    } else {
                        if (refreshLayout?.isRefreshing == true) refreshLayout?.finishRefreshWithNoMoreData()
                        if (refreshLayout?.isLoading == true) refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            } else {
                onLoad(1)
            }

        }
    }

    /**
     * Empty by default; subclasses fetch the given page and pass the result through a
     * BaseViewModel so that page LiveData updates.
     */
    open fun onLoad(page: Int) {

    }

    /**
     * 是否登录
     */
    fun isLoggedIn() = preferencesHelper.loggedIn()

    /**
     * 未登录时跳转登录页,返回是否已跳转
     */
    fun goLogin(): Boolean {
        // Shows the expiry toast only when a token is stored but expireTime has passed; in either
        // case a user who is not logged in is sent to LoginActivity and true is returned.
        if (!preferencesHelper.loggedIn()) {
            if (!preferencesHelper.token.isNullOrEmpty() && preferencesHelper.expireTime < System.currentTimeMillis()) {
                showToast(AppR.string.login_expire_time)
            }
            requireContext().launchActivity(LoginActivity::class.java)
            return true
        }
        return false
    }

}
