/*
 * Runs the login screen. It prefills the last saved account and requires the protocol dialog to be
 * submitted once, stored under is_shown_protocol, before it asks for the phone state permission. A
 * stored login skips the form and goes to the home or authentication screen depending on isAuthed.
 * Otherwise login() validates the fields and calls the view model, whose success value routes the
 * same way. Each move to another screen finishes this one, so back does not return here.
 */
package com.sydeto.healthyStaff.ui.activity

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.activity.settings.AboutActivity
import com.sydeto.healthyStaff.ui.dialog.ClaimerDialog
import com.sydeto.healthyStaff.viewmodel.LoginViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_login.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class LoginActivity : BaseActivity() {

    /**
     * Created on first access; initObserver in initView is that first access, before any login
     * call.
     */
    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun initView() {
        tv_cancel.setOnClickListener {
            finish()
        }

        // The selected state of ivCheck is the agreement flag that login() checks, and the icon
        // only mirrors it.
        checkbox.setOnClickListener {
            ivCheck.isSelected = !ivCheck.isSelected
            ivCheck.setImageResource(
                if (ivCheck.isSelected) R.mipmap.ic_check_selected
                else R.mipmap.ic_check_default
            )
        }

        tvLogin.setOnClickListener { login() }

        // page_type 1 opens the protocol page and 2 the privacy page; the dialog callbacks in
        // showProtocol use the same values.
        tv_protocol.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("page_type", 1)
            launchActivity(AboutActivity::class.java, bundle)
        }

        tv_privacy.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("page_type", 2)
            launchActivity(AboutActivity::class.java, bundle)
        }

        // Null and empty values both leave the number field blank.
        val lastAccount = preferencesHelper.getString("last_account")
        if (!lastAccount.isNullOrEmpty()) {
            et_no.setText(lastAccount)
        }

        initObserver()

        // A logged-in user skips the form only after accepting the protocol. Until then the screen
        // stays and onStart shows the dialog.
        if (isLoggedIn()) {
            if (!preferencesHelper.getBoolean("is_shown_protocol")) {
                return
            }
            if (isAuthed()) {
                goHome()
            } else {
                goAuth()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to this screen, but not when the permission prompt closes.
        // The dialog is therefore shown again until the user submits it, which stores the flag.
        if (!preferencesHelper.getBoolean("is_shown_protocol")) {
            showProtocol {
                requestPermissions()
            }
        } else {
            requestPermissions()
        }
    }

    /**
     * Submitting stores the flag before running onSubmit, so later onStart calls skip the dialog.
     * Cancelling closes the login screen without asking for the permission.
     */
    private fun showProtocol(onSubmit: (() -> Unit)? = null) {
        val dialog = ClaimerDialog(
            onProtocolCallback = {
                val bundle = Bundle()
                bundle.putInt("page_type", 1)
                launchActivity(AboutActivity::class.java, bundle)
            },
            onPrivacyCallback = {
                val bundle = Bundle()
                bundle.putInt("page_type", 2)
                launchActivity(AboutActivity::class.java, bundle)
            },
            onSubmit = {
                preferencesHelper.putBoolean("is_shown_protocol", true)
                onSubmit?.invoke()
            },
            onCancel = {
                finish()
            }
        )
        dialog.show(supportFragmentManager)
    }

    /**
     * Finishing here removes the login screen from the back stack after navigation.
     */
    private fun goHome() {
        launchActivity(HomeActivity::class.java)
        finish()
    }

    private fun goAuth() {
        launchActivity(UserAuthInfoActivity::class.java)
        finish()
    }

    private fun initObserver() {
        viewModel.success.observe(
            this, {
                // The account is saved only after a successful login, so it can prefill the number
                // field next time (see initView).
                if (it != true) return@observe
                preferencesHelper.putString("last_account", et_no.text.toString())
                if (isAuthed()) {
                    goHome()
                } else {
                    goAuth()
                }
            }
        )

        // Each message the view model posts is shown as a toast.
        viewModel.msg.observe(this, { showToast(it) })
    }

    /**
     * Checks run in a fixed order: number, password, then agreement. The first failure shows its
     * toast and stops, so at most one message appears per tap.
     */
    fun login() {
        if (et_no.text.toString().isEmpty()) {
            showToast(R.string.login_input_no_required)
            return
        }
        if (et_password.text.toString().isEmpty()) {
            showToast(R.string.login_input_password_required)
            return
        }
        if (!ivCheck.isSelected) {
            showToast(R.string.login_input_agree_protocol)
            return
        }
        viewModel.login(et_no.text.toString(), et_password.text.toString())
    }

    /**
     * Forwarding to EasyPermissions lets it call the method annotated with request code 1 once the
     * permission is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The code 1 must match the one passed to requestPermissions below. If the permission is
     * already held, the method does nothing. After a grant, EasyPermissions runs it again, and it
     * then finds the permission present and stops.
     */
    @AfterPermissionGranted(1)
    fun requestPermissions() {
        val permission = arrayOf(Manifest.permission.READ_PHONE_STATE)
        if (!EasyPermissions.hasPermissions(
                this, *permission
            )
        ) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.read_phone_state_permission_request),
                1,
                *permission
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login
}
