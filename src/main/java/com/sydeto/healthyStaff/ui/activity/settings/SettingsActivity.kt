/*
 * Settings screen that opens password change, shows the installed version name, logs out after
 * confirmation and checks for updates. Tapping the version row asks the view model for version
 * info, and the observer registered in initView either shows a toast or offers an upgrade dialog.
 * Accepting the dialog queues an APK download through DownloadManager and registers a receiver for
 * its broadcasts. One receiver field tracks that registration; it is unregistered before it is
 * replaced and again in onDestroy.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.getAppVersionCode
import com.sydeto.common.util.getAppVersionName
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.LogoutEvent
import com.sydeto.healthyStaff.ui.dialog.ConfirmDialog
import com.sydeto.healthyStaff.ui.dialog.UpgradeDialog
import com.sydeto.healthyStaff.ui.receiver.DownloadBroadcast
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel
import com.sydeto.lighting.base.BaseActivity

import java.io.File

import org.greenrobot.eventbus.EventBus

//设置页
class SettingsActivity : BaseActivity() {
    /**
     * Null until the first download starts; it holds only the latest receiver, so at most one is
     * registered at a time.
     */
    var downloadReceiver: DownloadBroadcast? = null
    /**
     * Resolved on first access, which happens when initObserver runs at the end of initView.
     */
    val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun initView() {
        setPageTitle(R.string.setting)
        findViewById<ConstraintLayout>(R.id.changePasswordContainer).setOnClickListener {
            launchActivity(ChangePasswordActivity::class.java)
        }
        findViewById<TextView>(R.id.tvVersion).text =
            getString(R.string.current_version, getAppVersionName())
        findViewById<ConstraintLayout>(R.id.logoutContainer).setOnClickListener {
            // The confirm action clears the cached login, opens login, closes this screen, and
            // then tells other components through both an app broadcast and an EventBus event.
            val confirmDialog =
                ConfirmDialog(this, R.string.confirm_logout_tip, null, null) {
                    //退出后清除本地登录缓存
                    preferencesHelper.clear()
                    goLogin()
                    finish()
                    //发送退出广播
                    sendBroadcast(Intent("com.sydeto.healthyStaff.logout"))
                    // A sticky event stays posted, so subscribers that register after this point
                    // still receive the logout.
                    EventBus.getDefault().postSticky(LogoutEvent())
                }
            confirmDialog.show(supportFragmentManager)
        }
        findViewById<ConstraintLayout>(R.id.version_container).setOnClickListener {
            viewModel.getVersionInfo()
        }
        initObserver()
    }

    private fun initObserver() {
        viewModel.appInfo.observe(this) {
            // With installed code 12, a server code of 12 gives the toast, a code of 13 with an
            // empty url also gives the toast, and 13 with a url shows the dialog.
            if (it.version_code <= getAppVersionCode() || it.url.isNullOrEmpty()) {
                showToast(R.string.already_latest_version)
                return@observe
            }
            val upgradeDialog =
                UpgradeDialog(it.content) {
                    // Here it is the app info value captured by the observer lambda, not a dialog
                    // value.
                    download(it.url, it.version_code)
                }
            upgradeDialog.show(supportFragmentManager)
        }
        viewModel.msg.observe(this) {
            showToast(it)
        }
    }

    private fun download(url: String, version_code: Int) {
        // The name is derived from the version, e.g. code 13 gives latest_jkhm_13.apk in the app's
        // external Downloads folder.
        val newName = "latest_jkhm_$version_code.apk"
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
        request.apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(getString(R.string.downloading_latest_app))
            setMimeType("application/vnd.android.package-archive")
        }

        // This File points to the same path as the download destination below and is handed to the
        // receiver, so a leftover APK with that name is deleted first.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), newName)
        if (file.exists()) {
            file.delete()
        }
        //指定下载路径和下载名称
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, newName)
        downloadManager.enqueue(request)
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
        intentFilter.addAction(DownloadManager.ACTION_VIEW_DOWNLOADS)
        // Downloading a second time would otherwise leave the earlier receiver registered
        // alongside the new one.
        downloadReceiver?.let { unregisterReceiver(it) }
        downloadReceiver = DownloadBroadcast(file)
        registerReceiver(downloadReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when no download was ever started in this screen.
        downloadReceiver?.let {
            unregisterReceiver(downloadReceiver)
        }
    }

}
