package com.sydeto.healthyStaff

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.sydeto.healthyStaff.ui.activity.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start (`mvn -B test -Dtest=AppStart`, see the README): the backend stand-in on this machine,
 * the app pointed at it and started as a phone starts it (the App from the manifest, then its
 * launcher activity); the splash is waited out and what the login screen shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart : StandInTest() {
    @Test
    fun start() {
        // The launcher is read from the app's manifest, so the test starts whichever activity the
        // app declares for launch.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java), launcher)
        // Two seconds of idling must cover the splash's delay, or next() will not find the started
        // LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val login = next(LoginActivity::class.java)
        println("== ${login.javaClass.simpleName} (backend stand-in at ${server.url()})")
        show(login.window.decorView)
        login.dialog()?.view?.let { println("== dialog"); show(it) }
    }

    private fun show(v: View) {
        // A hidden view is skipped along with all of its children.
        if (v.visibility != View.VISIBLE) return
        // An empty field prints its hint inside brackets instead.
        if (v is EditText) println("[${v.text.ifEmpty { v.hint ?: "" }}]")
        else if (v is TextView && v.text.isNotEmpty()) println(v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) show(v.getChildAt(i))
    }
}
