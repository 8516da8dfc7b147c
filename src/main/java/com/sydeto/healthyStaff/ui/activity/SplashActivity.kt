/*
 * Shows the splash layout under a translucent status bar in dark mode, then opens LoginActivity on
 * the main looper after a 2000 ms delay.
 */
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

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Finishing removes the splash from the back stack, so pressing Back on the login screen does
     * not return here.
     */
    private val toLogin = Runnable { launchActivity(LoginActivity::class.java); finish() }

    override fun initView() {
        handler.postDelayed(toLogin, 2000)
    }

    // Leaving the splash before the delay ends cancels the login screen.
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(toLogin)
    }
}
