/*
 * Lets a doctor pick certificate images and submit them for authentication. The submit button
 * first requires a selection, then uploads the images, then sends the returned comma-joined list
 * to the view model. On success, the cached auth status is set to doctor_auth = 1 with that
 * certificate list, and the screen closes. onSelected keeps the "selected of max" counter up to
 * date.
 */
package com.sydeto.healthyStaff.ui.activity

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.AuthStatus
import com.sydeto.healthyStaff.ui.dialog.AlertDialog
import com.sydeto.healthyStaff.ui.view.picselector.PicSelectorActivity
import com.sydeto.healthyStaff.viewmodel.LoginViewModel
import com.luck.picture.lib.entity.LocalMedia

class UserAuthDoctorActivity : PicSelectorActivity() {

    val viewModel by lazy { ViewModelProvider(this@UserAuthDoctorActivity, viewModelFactory)[LoginViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.activity_user_auth_doctor

    override fun initView() {
        setPageTitle(R.string.auth_certificate_upload)
        initPictureSelector(findViewById(R.id.recycler))
        // Before anything is picked, the counter starts at 0 of maxSelectNum.
        findViewById<TextView>(R.id.tvCount).text = getString(R.string.pic_count, 0, maxSelectNum)

        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            if (getSelectImages().isNullOrEmpty()) {
                // With nothing selected, only this dialog is shown and no upload starts.
                AlertDialog(this, R.string.not_select_certification, null, R.string.back) { }.show(supportFragmentManager)
                return@setOnClickListener
            }
            upload { images ->
                viewModel.authCertification(images.split(",")) {
                    if (it == true) {
                        // If nothing is cached yet, a new AuthStatus is created, so the flag and
                        // the list are still stored. The assignment writes the object back to the
                        // preferences.
                        preferencesHelper.authStatus = (preferencesHelper.authStatus ?: AuthStatus()).apply {
                            doctor_auth = 1
                            certificate = images.split(',').toMutableList()
                        }
                        finish()
                    }
                }
            }
        }

        initObserver()
    }

    override fun onSelected(list: List<LocalMedia>?) {
        super.onSelected(list)
        // A null list counts as 0 selected.
        findViewById<TextView>(R.id.tvCount).text = getString(R.string.pic_count, list?.size ?: 0, maxSelectNum)
    }

    private fun initObserver() {
        viewModel.authStatus.observe(this@UserAuthDoctorActivity) {
            if (it.doctor_auth == 1) {
                finish()
            } else {
                AlertDialog(this, R.string.cetificate_fail_alert_title, R.string.cetificate_fail_alert_content, R.string.back) { }.show(supportFragmentManager)
            }
        }

        viewModel.authStatus.observe(this@UserAuthDoctorActivity) {
            // This observer runs together with the one above on every emission. It checks the
            // cached preferences, not the emitted value.
            preferencesHelper.authStatus?.let { if (it.doctor_auth == 1) finish() }
        }

        // Each message from the view model is shown as a toast.
        viewModel.msg.observe(this@UserAuthDoctorActivity) { showToast(this@UserAuthDoctorActivity, it) }
    }
}
