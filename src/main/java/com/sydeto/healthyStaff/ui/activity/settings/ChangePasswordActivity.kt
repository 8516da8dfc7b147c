/*
 * Screen for changing the account password. The confirm button checks three rules in order: old
 * password present, new password entered twice and matching, new password at least six characters.
 * The first rule that fails shows a message and stops, and only input that passes all three
 * reaches the view model. Observers set up in initView respond afterwards: success logs the user
 * out once its dialog callback runs, and msg shows the view model's text as a toast.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.LogoutEvent
import com.sydeto.healthyStaff.ui.dialog.TipDialog
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_change_password.*
import org.greenrobot.eventbus.EventBus

class ChangePasswordActivity : BaseActivity() {

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    override fun initView() {
        setPageTitle(R.string.change_password)
        tvConfirm.setOnClickListener{
            // Trimming means an old password of only spaces counts as empty.
            if(etOldPwd.text.trim().isEmpty()) {
                TipDialog(null, R.string.old_password_error).show(supportFragmentManager)
                return@setOnClickListener
            }
            // Kotlin's infix or does not short-circuit, so all three checks always run. The match
            // test compares the untrimmed text, so "abc123 " and "abc123" count as different.
            if(etNewPwd.text.trim().isEmpty() or etNewPwdAgain.text.trim().isEmpty() or
                    (etNewPwd.text.toString() != etNewPwdAgain.text.toString())) {
                TipDialog(null, R.string.inconsistant_password).show(supportFragmentManager)
                return@setOnClickListener
            }
            // Length is measured after trimming, so "12345 " counts as 5 and is rejected.
            if(etNewPwd.text.trim().toString().length < 6) {
                showToast(R.string.required_pwd_length)
                return@setOnClickListener
            }
            // The untrimmed text of all three fields is sent, including the confirmation.
            viewModel.changePassword(etOldPwd.text.toString(), etNewPwd.text.toString(), etNewPwdAgain.text.toString())
        }
        initObserver()
    }

    private fun initObserver() {
        viewModel.success.observe(this){
            // After a password change the session is dropped and the user has to log in again
            TipDialog(R.mipmap.ic_correct, R.string.change_password_success).show(supportFragmentManager){
                preferencesHelper.clear()
                goLogin()
                finish()
                sendBroadcast(Intent("com.sydeto.healthyStaff.logout"))
                // A sticky post keeps the event, so EventBus subscribers that register later still
                // receive this logout.
                EventBus.getDefault().postSticky(LogoutEvent())
            }
        }
        viewModel.msg.observe(this){
            showToast(it)
        }
    }
}
