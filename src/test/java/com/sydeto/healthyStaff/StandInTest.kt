package com.sydeto.healthyStaff

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.sydeto.healthyStaff.ui.activity.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * What the job tests share: a fresh backend stand-in on this machine for each test, the app pointed
 * at it, and the main looper driven as a phone's would be.
 */
abstract class StandInTest {
    lateinit var server: BackendServer
    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startStandIn() {
        // A new server is started for each test, so no test sees another test's requests or state.
        server = BackendServer(0)
        // Must be set before any screen starts, so that the app's network layer points at this
        // server.
        System.setProperty("api.base.url", server.url())
    }

    /** Also drops the event bus: this test's screens stay registered on it and would answer the next test's events. */
    @After
    fun stopStandIn() {
        server.stop()
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
    }

    /** Runs the main looper until [done] holds; fails after 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // The condition is checked before each idle pass, so a condition that already holds
            // returns at once.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The pause lets background threads post their results to the main looper.
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Starts the next screen the app asked for, which must be [cls] (permission requests passed over). */
    fun <T : Activity> next(cls: Class<T>): T {
        var intent = shadowOf(app).nextStartedActivity
        // Every pending permission request is passed over. If no screen was started, the intent is
        // null and the assertion fails.
        while (intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return start(cls, intent)
    }

    /** The dialog the screen shows now, if any. */
    fun FragmentActivity.dialog(): DialogFragment? =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    fun <T : TextView> Activity.view(id: Int): T = findViewById(id)

    /**
     * Logs in as a new user does: the protocol accepted on first run, account and password
     * entered, the agreement ticked, login tapped; returns the login screen.
     */
    fun logIn(account: String = DOCTOR, password: String = PASSWORD): LoginActivity {
        val login = start(LoginActivity::class.java)
        // The confirm button is tapped only if the first-run dialog is showing.
        login.dialog()?.requireView()?.findViewById<TextView>(R.id.tv_confirm)?.performClick()
        login.view<TextView>(R.id.et_no).text = account
        login.view<TextView>(R.id.et_password).text = password
        login.findViewById<android.view.View>(R.id.checkbox).performClick()
        login.findViewById<android.view.View>(R.id.tvLogin).performClick()
        // The login screen finishing marks success. A rejected login ends in the timeout.
        idleUntil { login.isFinishing }
        return login
    }

    companion object {
        /**
         * These accounts and passwords must be ones the BackendServer accepts.
         */
        const val DOCTOR = "13800000001"
        const val NURSE = "13800000002"
        const val PASSWORD = "123456"
        const val NURSE_PASSWORD = "654321"
    }
}
