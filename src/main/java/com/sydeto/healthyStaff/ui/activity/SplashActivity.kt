package com.sydeto.healthyStaff.ui.activity

import android.os.Handler
import android.os.Looper
import com.jaeger.library.StatusBarUtil
import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.R
import com.sydeto.lighting.base.BaseActivity

class SplashActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setDarkMode(this)
    }

    override fun initView() {
        // Fixed 2000 ms delay, then the splash is finished so Back does not return to it.
        Handler(Looper.getMainLooper()).postDelayed({ launchActivity(LoginActivity::class.java); finish() }, 2000)
    }
}
