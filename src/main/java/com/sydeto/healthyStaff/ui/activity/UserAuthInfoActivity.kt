/*
 * Shows the signed-in user's profile and certification progress, and lets them open the identity
 * or doctor certification screens or continue to the home screen. `initView` wires the buttons,
 * registers the profile observer and requests the profile. Each time `onResume` runs, it redraws
 * the two certification labels from `preferencesHelper.authStatus`. The home screen is opened only
 * when `isAuthed()` passes; otherwise an alert is shown.
 */
package com.sydeto.healthyStaff.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.dialog.AlertDialog
import com.sydeto.healthyStaff.util.into
import com.sydeto.healthyStaff.viewmodel.LoginViewModel
import com.sydeto.lighting.base.BaseActivity

class UserAuthInfoActivity : BaseActivity() {

    /**
     * Created on first access, which happens in `initView`, using the base class's
     * `viewModelFactory`.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_auth_info
    }

    override fun initView() {
        setPageTitle(R.string.auth_info_title)

        // Going back from here clears the stored preferences and returns to login rather than to
        // the previous screen.
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            preferencesHelper.clear()
            goLogin()
            finish()
        }


        findViewById<TextView>(R.id.tvAuthId).setOnClickListener {
            launchActivity(UserAuthIdentityActivity::class.java)
        }

        findViewById<TextView>(R.id.tvAuthDoctor).setOnClickListener {
            launchActivity(UserAuthDoctorActivity::class.java)
        }

        findViewById<TextView>(R.id.tvGoWorkbench).setOnClickListener {
            // Only an authed user gets the view model's status update and the home screen. Anyone
            // else sees an alert whose button callback does nothing.
            if (isAuthed()) {
                viewModel.updateAuthStatus()
                goHome()
            } else {
                AlertDialog(
                    it.context,
                    R.string.cetificate_fail_alert_title,
                    R.string.cetificate_fail_alert_content,
                    R.string.back
                ) {

                }.show(supportFragmentManager)
            }
        }

        // The profile observer is registered before the fetch is requested.
        initObserver()
        viewModel.fetchUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // The stored status is re-read on every resume, so the labels change after the
        // certification screens return if the stored status changed.
        updateAuthStatus()
    }

    private fun goHome() {
        launchActivity(HomeActivity::class.java)
        // Finishing removes this screen from the back stack once home is shown.
        finish()
    }

    private fun initObserver() {
        viewModel.userInfo.observe(this) {
            it?.let { doctor ->
                var addrText = ""
                doctor.head_pic?.let { url ->
                    url.into(findViewById<ImageView>(R.id.iv_avatar))
                }
                findViewById<TextView>(R.id.tv_username).text = doctor.username
                findViewById<TextView>(R.id.tv_job_title).apply {
                    // Only position 3 gets the green background; every other value, including
                    // unknown ones, gets blue.
                    setBackgroundResource(if (doctor.position == 3) R.drawable.btn_green_gradient_r20 else R.drawable.btn_blue_gradient_r20)
                    // Fallback order is `job_title`, then `position_txt`, then a string chosen by
                    // `position`. For example, an empty title, an empty `position_txt` and
                    // position 2 show the pharmacist string; position 5 shows empty text.
                    if (doctor.job_title.isNullOrEmpty()) {
                        val s = if (doctor.position_txt.isNullOrEmpty()) {
                            when (doctor.position) {
                                1 -> getString(R.string.nurse)
                                2 -> getString(R.string.pharmacist)
                                3 -> getString(R.string.doctor_or_leader)
                                else -> ""
                            }
                        } else doctor.position_txt
                        text = s
                    } else text = doctor.job_title
                }
                findViewById<TextView>(R.id.tv_team).text = getString(R.string.auth_belong_team, doctor.team_name)
                // Each street entry joins committee, street and area text with no separator, and
                // entries are joined with a full-width comma. Two entries A and B give "A，B"; null
                // or empty lists give an empty area.
                doctor.doctor_street?.let { streets ->
                    if (streets.isNotEmpty()) {
                        streets.forEach { street ->
                            if (addrText.isNotEmpty()) {
                                addrText = "$addrText，"
                            }
                            addrText = addrText + street.committees_txt + street.street_txt + street.area_txt
                        }
                    }
                }
                findViewById<TextView>(R.id.tv_area).text = getString(R.string.auth_belong_area, addrText)
            }
        }
    }

    private fun updateAuthStatus() {
        // When no status is stored, both labels keep their current text and selection. A value of
        // exactly 1 counts as certified; any other value does not.
        preferencesHelper.authStatus?.let {
            findViewById<TextView>(R.id.tvAuthId).isSelected = it.status == 1
            findViewById<TextView>(R.id.tvAuthDoctor).isSelected = it.doctor_auth == 1
            findViewById<TextView>(R.id.tvAuthId).text = getString(
                if (it.status == 1) {
                    R.string.auth_status_certified
                } else {
                    R.string.auth_status_not_certified
                }
            )
            findViewById<TextView>(R.id.tvAuthDoctor).text = getString(
                if (it.doctor_auth != 1) {
                    R.string.auth_status_not_certified
                } else {
                    R.string.auth_status_certified
                }
            )
        }
    }

}
