/*
 * Runs the settings screens reached from the Mine tab through HomeSteps: password change, logout,
 * help and about pages, feedback upload and the version update. Each test taps as a user does,
 * then reads tips, toasts, the server's stored feedback and the next started activity. pass moves
 * the main looper's clock so timed dialogs and posted work run without real waiting.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonArray
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.activity.LoginActivity
import com.sydeto.healthyStaff.ui.fragment.HomeSteps
import com.sydeto.healthyStaff.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : HomeSteps() {
    /**
     * Advances the main looper's clock by ms and runs every task that falls due.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns the text of the tvTip view in the showing dialog, or null when there is no dialog or
     * tip.
     */
    private fun tip(screen: FragmentActivity) = screen.dialog()?.view?.findViewById<TextView>(R.id.tvTip)?.text?.toString()

    @Test
    fun changePasswordRefusesThenLogsOut() {
        val settings = fromMine(R.id.settingsContainer, SettingsActivity::class.java)
        settings.findViewById<View>(R.id.changePasswordContainer).performClick()
        // Built from the started intent so the controller can later stop and restart the screen.
        val ctl = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val screen = ctl.get()
        fun submit(old: String, new: String, again: String) {
            listOf(R.id.etOldPwd to old, R.id.etNewPwd to new, R.id.etNewPwdAgain to again).forEach { (id, t) -> screen.view<EditText>(id).setText(t) }
            screen.findViewById<View>(R.id.tvConfirm).performClick()
            pass(10)
        }
        // An empty old password is refused on the phone with a tip.
        submit("", "abcdef", "abcdef")
        assertEquals(app.getString(R.string.old_password_error), tip(screen))
        // the app goes to the background while the tip shows; it still closes itself
        ctl.pause().stop()
        // Two seconds pass while the screen is stopped, and after it starts again the tip must
        // already be gone.
        pass(2000)
        ctl.start().resume()
        assertNull(screen.dialog())
        // Mismatched new passwords get their own tip.
        submit(PASSWORD, "abcdef", "abcdeg")
        assertEquals(app.getString(R.string.inconsistant_password), tip(screen))
        // A wrong old password passes the local checks, and the server's message comes back as a
        // toast.
        submit("000000", "abcdef", "abcdef")
        idleUntil { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        submit(PASSWORD, "abcdef", "abcdef")
        idleUntil { tip(screen) == app.getString(R.string.change_password_success) }
        // After two more seconds the screen has finished and the saved login is cleared.
        pass(2000)
        assertTrue(screen.isFinishing)
        assertFalse(screen.preferencesHelper.loggedIn())
        next(LoginActivity::class.java)
        // The new password is now the one the server accepts.
        logIn(DOCTOR, "abcdef")
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("HomeActivity") == true }
    }

    @Test
    fun logoutEndsTheSessionAndThePushAlias() {
        val settings = fromMine(R.id.settingsContainer, SettingsActivity::class.java)
        // Logging in set the push alias to the account followed by JPUSH.
        assertEquals(DOCTOR + "JPUSH", JPushInterface.alias)
        settings.findViewById<View>(R.id.logoutContainer).performClick()
        pass(10)
        settings.dialog()!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        pass(10)
        // Confirming logout finishes both settings and the home screen under it, then clears the
        // push alias and the saved login.
        assertTrue(settings.isFinishing && home.isFinishing)
        assertNull(JPushInterface.alias)
        assertFalse(settings.preferencesHelper.loggedIn())
        next(LoginActivity::class.java)
    }

    @Test
    fun helpAndAboutShowTheirPages() {
        val help = fromMine(R.id.helpCenterContainer, HelpCentralActivity::class.java)
        assertEquals(app.getString(R.string.help_central), help.view<TextView>(R.id.tv_title).text.toString())
        // About is reached from the Mine fragment still held by home.
        val mine = home.supportFragmentManager.fragments.first { it is MineFragment }
        mine.requireView().findViewById<View>(R.id.aboutUsContainer).performClick()
        val about = next(AboutActivity::class.java)
        idleUntil { shadowOf(about.findViewById<WebView>(R.id.web)).lastLoadDataWithBaseURL?.data?.contains("面向社区家庭医生团队") == true }
    }

    @Test
    fun feedbackSendsTextAndImages() {
        // The server's private feedback JsonArray, read by reflection, gains one entry per
        // submission.
        val feedback = ReflectionHelpers.getField<JsonArray>(server, "feedback")
        val screen = fromMine(R.id.feedbackContainer, FeedbackActivity::class.java)
        screen.view<EditText>(R.id.etFeedback).setText("列表加载慢")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { feedback.size() == 1 }
        assertEquals("列表加载慢", feedback[0].asJsonObject["content"].asString)

        val again = start(FeedbackActivity::class.java)
        val cells = again.findViewById<RecyclerView>(R.id.recycler)
        idleUntil { cells.findViewHolderForAdapterPosition(0) != null }
        // Position 0 of the image grid opens the picker.
        cells.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // the picker hands back what the user chose, compressed
        val photo = File.createTempFile("photo", ".jpg").apply { writeText("jpeg") }
        // Both path and compressPath point at the same four-byte file, marked as compressed.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true }))
        // The count reads one picked image out of three.
        assertEquals(app.getString(R.string.feedback_img_ems, 1, 3), again.view<TextView>(R.id.tv_img_count).text.toString())
        again.view<EditText>(R.id.etFeedback).setText("附截图")
        again.findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { feedback.size() == 2 }
        val images = feedback[1].asJsonObject["images"].asJsonArray
        // Fetching the single image URL returns the file's text, which shows the upload reached
        // the server.
        assertEquals("jpeg", URL(images.single().asString).readText())
        idleUntil { tip(again) == app.getString(R.string.feedback_success) }
    }

    @Test
    fun newerVersionIsDownloadedAndInstalled() {
        val settings = fromMine(R.id.settingsContainer, SettingsActivity::class.java)
        // The version shown is 1.0.0, older than the 1.1.0 file the server offers.
        assertEquals(app.getString(R.string.current_version, "1.0.0"), settings.view<TextView>(R.id.tvVersion).text.toString())
        settings.findViewById<View>(R.id.version_container).performClick()
        idleUntil { settings.dialog()?.view?.findViewById<TextView>(R.id.tv_content)?.text == "新增用药提醒，修复已知问题" }
        settings.dialog()!!.requireView().findViewById<View>(R.id.tv_submit).performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The request with id requestCount - 1 is taken as the last one enqueued.
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals(server.url() + "/files/healthy-staff-1.1.0.apk", request.uri.toString())
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "latest_jkhm_2.apk")
        // The APK is saved under the app's external Downloads folder as latest_jkhm_2.apk.
        assertEquals(Uri.fromFile(file), request.destination)
        // The download-complete broadcast makes the screen start the installer.
        settings.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        pass(10)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets a FileProvider content URI for the same file, under the fileProvider
        // authority.
        assertEquals(FileProvider.getUriForFile(app, "com.sydeto.healthyStaff.fileProvider", file), install.data)
    }
}
