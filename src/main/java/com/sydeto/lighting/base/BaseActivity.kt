/*
 * Gives each screen a shared base: it sets the content view from getLayoutId, applies a white
 * status bar, wires the back icon and slide-back gesture, and listens for login and logout
 * broadcasts. Dagger injects the fragment injector, preferences helper and view model factory.
 * onCreate finds the refresh layout with id rl before calling initView, so subclasses can call
 * registerPaging from initView. That call ties a view model's page, error and pageError LiveData
 * to the refresh layout, and asks onLoad for each page number.
 */
package com.sydeto.lighting.base

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.jaeger.library.StatusBarUtil
import com.sydeto.common.R
import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.ui.activity.LoginActivity
import com.sydeto.healthyStaff.util.PreferencesHelper
import com.sydeto.lighting.di.vm.ViewModelFactory
import com.parfoismeng.slidebacklib.registerSlideBack
import com.parfoismeng.slidebacklib.unregisterSlideBack
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays null when the layout has no view with id rl; every paging call on it uses a safe call,
     * so paging then does nothing.
     */
    var refreshLayout: RefreshLayout? = null


    /**
     * Paints the bar white with alpha 0, and setLightMode switches to dark icons so they stay
     * visible on white; subclasses override this for other colours.
     */
    open fun setStatusBar() {
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.white),
            0
        )
        StatusBarUtil.setLightMode(this)
    }

    /**
     * tv_title is optional; when the layout lacks it the call is silently skipped.
     */
    open fun setPageTitle(resInt: Int) {
        findViewById<TextView>(R.id.tv_title)?.setText(resInt)
    }

    open fun setPageTitle(title: String) {
        findViewById<TextView>(R.id.tv_title)?.text = title
    }

    /**
     * setContentView must come first because each findViewById below needs the inflated hierarchy;
     * initView runs last so subclasses see refreshLayout and the top bar already set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.rl)
        setStatusBar()
        initReceiver()
        initTopBar()
        initView()
        registerSlideBack {
            onBackPressed()
        }
    }

    private fun initReceiver() {
        val intentFilter = IntentFilter()
            .apply {
                addAction("com.sydeto.healthyStaff.logout")
                addAction("com.sydeto.healthyStaff.login")
            }
        // The receiver is registered in onCreate and removed in onDestroy, so logout and login
        // broadcasts reach the activity while it is stopped too. From API 33 it is not exported,
        // so only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, intentFilter)
        }
    }

    /**
     * Undoes the receiver and slide-back registrations made in onCreate, keeping the two
     * lifecycles paired.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
        unregisterSlideBack()
    }

    /**
     * Removes the push alias with sequence number 1; overrides must call super to keep that
     * removal.
     */
    open fun onLogout() {
        JPushInterface.deleteAlias(this, 1)
    }

    open fun onLogin() {
    }

    /**
     * The back icon calls finish directly, while the slide gesture goes through onBackPressed.
     */
    private fun initTopBar() {
        findViewById<ImageView>(R.id.iv_back)?.let {
            it.setOnClickListener {
                finish()
            }
        }
    }

    override fun supportFragmentInjector() = fragmentDispatchingAndroidInjector

    open fun copy2Clipboard(s: String) {
        val cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            //sdk >= 11
            cmb.setPrimaryClip(ClipData.newPlainText("LIGHTING", s))
        } else {
            //sdk < 11
            cmb.setText(s)
        }
    }


    private fun checkClipboard() {
        val cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (cmb.hasPrimaryClip() && cmb.getPrimaryClip()?.itemCount!! > 0) {
            val code = cmb.getPrimaryClip()?.getItemAt(0)?.getText().toString()
        }
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            checkClipboard()
        }, 200)
    }

    abstract fun getLayoutId(): Int

    protected abstract fun initView()

    /**
     * Lazy, so the first access must come after viewModelFactory is injected or the lateinit read
     * throws.
     */
    inline fun <reified VM : BaseViewModel> viewModelProvider() =
        lazy { ViewModelProvider(this, viewModelFactory)[VM::class.java] }


    /**
     * Listeners attach only if refreshLayout is non-null at call time, so call this after onCreate
     * has looked it up, for example from initView.
     */
    fun <T : BaseViewModel> registerPaging(viewModel: T) {
        // page holds (current, pages); with 2 of 5 the spinners just stop, while with 5 of 5 they
        // stop and show that there is no more data.
        viewModel.page.observe(this, { (current, pages) ->
            refreshLayout?.let { refreshLayout ->
                if (current < pages) {
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefresh()
                    }
                    if (refreshLayout.isLoading) {
                        refreshLayout.finishLoadMore()
                    }
                } else {
                    if (refreshLayout.isRefreshing) {
                        refreshLayout.finishRefreshWithNoMoreData()
                    }
                    if (refreshLayout.isLoading) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        })
        viewModel.error.observe(this, {
            refreshLayout?.finishRefresh(false)
            refreshLayout?.finishLoadMore(false)
        })
        viewModel.pageError.observe(this, {
            // A null or empty pageError counts as a successful finish; any message marks the
            // refresh or load as failed.
            val finish = it.isNullOrEmpty()
            refreshLayout?.finishRefresh(finish)
            refreshLayout?.finishLoadMore(finish)
        })
        // A pull-to-refresh clears the no-more-data flag so loading more works again, then starts
        // over at page 1.
        refreshLayout?.setOnRefreshListener {
            refreshLayout?.resetNoMoreData()
            onLoad(1)
        }
        refreshLayout?.setOnLoadMoreListener {
            // Before any page is known, loading more fetches page 1; with page 3 of 4 it requests
            // page 4.
            if (viewModel.page.value == null) {
                onLoad(1)
            } else {
                val (current, pages) = viewModel.page.value ?: return@setOnLoadMoreListener
                if (current < pages) {
                    onLoad(current + 1)
                } else {
                    if (refreshLayout?.isRefreshing == true) {
                        refreshLayout?.finishRefreshWithNoMoreData()
                    }
                    if (refreshLayout?.isLoading == true) {
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            }

        }
    }

    /**
     * Receives the 1-based page number to fetch; the default does nothing, so subclasses using
     * registerPaging override it.
     */
    open fun onLoad(current: Int) {

    }

    open fun isLoggedIn() = preferencesHelper.loggedIn()

    open fun isAuthed() = preferencesHelper.isAuthed()

    /**
     * Returns true when it opened the login screen, letting callers stop the action that needed a
     * logged-in user.
     */
    open fun goLogin(): Boolean {
        if (!preferencesHelper.loggedIn()) {
            launchActivity(LoginActivity::class.java)
            return true
        }
        return false
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent turns into the string "null", which matches neither action, so nothing
            // runs.
            when (intent?.action.toString()) {
                "com.sydeto.healthyStaff.logout" -> onLogout()
                "com.sydeto.healthyStaff.login" -> onLogin()
            }
        }
    }


}
