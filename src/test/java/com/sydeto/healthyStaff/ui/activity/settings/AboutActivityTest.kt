/*
 * Covers the first-run protocol dialog on LoginActivity and the AboutActivity pages its links
 * open. Refusing must finish the screen, and accepting must store is_shown_protocol so later
 * starts skip the dialog. Each link must open the page whose page_type and server text page
 * checks.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.StandInTest
import com.sydeto.healthyStaff.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-run protocol dialog and the agreement pages it and the login screen link to. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest : StandInTest() {

    @Test
    fun theProtocolShowsUntilAcceptedAndRefusingClosesTheApp() {
        val first = start(LoginActivity::class.java)
        // Cancelling the protocol finishes the login screen.
        first.dialog()!!.requireView().findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(first.isFinishing)
        val second = start(LoginActivity::class.java)
        second.dialog()!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(second.preferencesHelper.getBoolean("is_shown_protocol"))
        assertNull(start(LoginActivity::class.java).dialog())
    }

    /** The page the app opened last: its page_type and, once the stand-in answers, its text. */
    private fun page(type: Int, text: String) {
        val about = next(AboutActivity::class.java)
        // A missing extra reads as 0, which matches neither type 1 nor type 2.
        assertEquals(type, about.intent.getIntExtra(PAGE_TYPE, 0))
        // The Robolectric WebView shadow records the last loadDataWithBaseURL call, whose data
        // must contain the expected text once the server answers.
        idleUntil { shadowOf(about.findViewById<WebView>(R.id.web)).lastLoadDataWithBaseURL?.data?.contains(text) == true }
    }

    @Test
    fun agreementLinksOpenTheirPagesWithTheServersText() {
        val login = start(LoginActivity::class.java)
        val content = login.dialog()!!.requireView().findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        for ((phrase, type, body) in listOf(Triple(R.string.user_protocol, 1, "用户协议"), Triple(R.string.privacy_protocol, 2, "收集必要的信息"))) {
            // The span is looked up at the start of the phrase in the dialog text, and single()
            // demands exactly one clickable span there.
            val at = text.indexOf(app.getString(phrase))
            text.getSpans(at, at, ClickableSpan::class.java).single().onClick(content)
            page(type, body)
        }
        // The login screen's own links must open the same two pages.
        login.findViewById<View>(R.id.tv_protocol).performClick()
        page(1, "用户协议")
        login.findViewById<View>(R.id.tv_privacy).performClick()
        page(2, "收集必要的信息")
    }
}
