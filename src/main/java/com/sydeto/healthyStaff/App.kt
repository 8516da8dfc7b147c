/*
 * Sets up app-wide services once per process and exposes the Activity injector. attachBaseContext
 * installs MultiDex before onCreate runs. onCreate then calls the base setup, AppInjector, the
 * push SDK, the crash reporter, the default SmartRefreshLayout header and footer, and the
 * localized labels in Constants, in that order.
 */
package com.sydeto.healthyStaff

import android.app.Activity
import android.content.Context
import androidx.multidex.MultiDex
import cn.jpush.android.api.JPushInterface
import com.sydeto.common.base.BaseApplication
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.di.injector.AppInjector
import com.sydeto.healthyStaff.util.PreferencesHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.tencent.bugly.crashreport.CrashReport
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

class App : BaseApplication(), HasActivityInjector {

    /**
     * Lateinit, so reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * dagger.android looks up per-Activity injectors through this method, so it only works once
     * the field has been injected.
     */
    override fun activityInjector(): AndroidInjector<Activity> = activityInjector

    override fun onCreate() {
        super.onCreate()

        AppInjector.init(this)

        JPushInterface.init(this)

        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)

        initSmartRefreshLayout()
        // The labels are read from resources so Constants holds the current locale's text, and any
        // code that reads them before this runs sees their prior values.
        initConstStr()

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // onCreate starts.
        MultiDex.install(base)
    }

    private fun initConstStr() {
        Constants.LB_TASK_EXPIRED = getString(R.string.task_expire)
        Constants.LB_TASK_TODAY = getString(R.string.task_today)
        Constants.LB_TASK_WEEKLY = getString(R.string.task_weekly)
    }

    private fun initSmartRefreshLayout() {
        // The creators are static and shared by all SmartRefreshLayouts that have no header of
        // their own, so they are registered before any layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.white, R.color.color_00ae32)
            MaterialHeader(context).apply {
                setColorSchemeResources(R.color.color_00ae32)
            }
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator(object : DefaultRefreshFooterCreator {
            override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
                //指定为经典Footer
                return ClassicsFooter(context).setDrawableSize(20f)
            }
        })
    }
}
