/*
 * Drives the splash and login screens through Robolectric by typing and tapping as a user would,
 * then reads toasts, saved preferences and the next started activity. submit is the shared step
 * for every attempt. Tests that expect a server reply wait with idleUntil, while refused input is
 * checked right after the tap.
 */
package com.sydeto.healthyStaff.ui.activity

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.StandInTest
import com.sydeto.healthyStaff.ui.fragment.WorkbenchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start and the login form, driven as a user drives them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : StandInTest() {

    // the user allows the phone-state request the login screen makes
    @Before
    fun allowPhoneState() = shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

    /** Accepts the protocol if it shows, fills the form, sets the agreement tick to [agree] and taps login. */
    private fun submit(login: LoginActivity, account: String, password: String, agree: Boolean = true) {
        // The protocol dialog shows only until it is accepted, so every step uses ?. and the line
        // does nothing when no dialog is up.
        login.dialog()?.requireView()?.findViewById<TextView>(R.id.tv_confirm)?.performClick()
        login.view<TextView>(R.id.et_no).text = account
        login.view<TextView>(R.id.et_password).text = password
        // The tick state is read from ivCheck but toggled through checkbox, and the tap happens
        // only on a mismatch, so a second submit does not undo the first.
        if (login.findViewById<View>(R.id.ivCheck).isSelected != agree) login.findViewById<View>(R.id.checkbox).performClick()
        login.findViewById<View>(R.id.tvLogin).performClick()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun splashLeadsToLoginAndASeededDoctorReachesTheWorkbench() {
        start(SplashActivity::class.java)
        // Moves the main looper's clock two seconds ahead so the splash screen's delayed start of
        // login runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val login = next(LoginActivity::class.java)
        // An empty password is refused on the phone with a toast, and the screen stays open.
        submit(login, DOCTOR, "")
        assertEquals(app.getString(R.string.login_input_password_required), toast())
        assertFalse(login.isFinishing)
        submit(login, DOCTOR, PASSWORD)
        idleUntil { login.isFinishing }
        val home = next(HomeActivity::class.java)
        val workbench = home.supportFragmentManager.fragments.filterIsInstance<WorkbenchFragment>().single()
        idleUntil { workbench.requireView().findViewById<TextView>(R.id.tv_username).text == "张明" }
    }

    @Test
    fun anEmptyAccountOrAnUntickedAgreementIsRefusedBeforeSending() {
        val login = start(LoginActivity::class.java)
        submit(login, "", PASSWORD)
        assertEquals(app.getString(R.string.login_input_no_required), toast())
        submit(login, DOCTOR, PASSWORD, agree = false)
        assertEquals(app.getString(R.string.login_input_agree_protocol), toast())
        // Gives any request that was sent time to come back and runs what it posted, so the three
        // null checks below would catch a login that reached the server.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(login.viewModel.msg.value)
        assertNull(login.preferencesHelper.token)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndNoServerAFailure() {
        val login = start(LoginActivity::class.java)
        submit(login, DOCTOR, "000000")
        idleUntil { toast() == "手机号或密码错误" }
        assertFalse(login.isFinishing)
        // With the server stopped, the right password must end in some other toast and leave the
        // screen open.
        server.stop()
        submit(login, DOCTOR, PASSWORD)
        idleUntil { toast() != "手机号或密码错误" }
        assertFalse(login.isFinishing)
    }

    @Test
    fun anUncertifiedNurseIsSentToCertificationAndHerSavedLoginSkipsTheForm() {
        val prefs = logIn(NURSE, NURSE_PASSWORD).preferencesHelper
        assertFalse(prefs.token.isNullOrEmpty())
        assertEquals("李芳", prefs.userInfo.username)
        assertEquals(UserAuthInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // A saved token makes a fresh login screen finish at once with the account prefilled, and
        // it sends the nurse to certification again.
        val again = start(LoginActivity::class.java)
        assertTrue(again.isFinishing)
        assertEquals(NURSE, again.view<TextView>(R.id.et_no).text.toString())
        assertEquals(UserAuthInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
