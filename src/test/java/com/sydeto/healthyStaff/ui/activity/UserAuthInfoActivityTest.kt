/*
 * Runs a nurse account's certification against seeded server data across the info, identity and
 * doctor-certificate screens. pick opens the photo picker from a tapped view and delivers results
 * straight to the listener the picker config holds, so no picker screen runs. Statuses are read
 * again after a pause and resume of the info screen, and a second login checks that the server
 * kept them.
 */
package com.sydeto.healthyStaff.ui.activity

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A new nurse certifies herself: ID card and certificate photos picked, uploaded and sent. */
@RunWith(RobolectricTestRunner::class)
class UserAuthInfoActivityTest : StandInTest() {

    // the user allows the phone-state request the login screen makes
    @Before
    fun allowPhoneState() = shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

    /** Taps [view] to open the picker and hands back [n] photos as the picker does once they are picked. */
    private fun pick(view: View, n: Int = 1) {
        Thread.sleep(850) // the picker ignores a second open within 800 ms
        view.performClick()
        // Confirms that the tap started the picker before its result listener is fed.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        PictureSelectionConfig.listener.onResult((1..n).map {
            // Each result gets a real three-byte temp file as its compressPath, so the upload has
            // something to read.
            LocalMedia().apply { compressPath = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        })
    }

    @Test
    fun aNurseCertifiesHerIdentityAndQualification() {
        logIn(NURSE, NURSE_PASSWORD)
        // Built from the intent that login started, keeping the controller so the screen can be
        // paused and resumed later.
        val controller = Robolectric.buildActivity(UserAuthInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val info = controller.get()
        idleUntil { info.view<TextView>(R.id.tv_username).text == "李芳" }
        assertEquals(app.getString(R.string.auth_status_not_certified), info.view<TextView>(R.id.tvAuthId).text)

        info.findViewById<View>(R.id.tvAuthId).performClick()
        val identity = next(UserAuthIdentityActivity::class.java)
        pick(identity.findViewById(R.id.iv_front))
        pick(identity.findViewById(R.id.iv_rear))
        identity.findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { identity.isFinishing }

        info.findViewById<View>(R.id.tvAuthDoctor).performClick()
        val doctor = next(UserAuthDoctorActivity::class.java)
        // The first cell of the certificate grid opens the picker, and two photos come back at
        // once.
        pick(doctor.findViewById<RecyclerView>(R.id.recycler).getChildAt(0), 2)
        assertEquals("2/9", doctor.view<TextView>(R.id.tvCount).text)
        doctor.findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { doctor.isFinishing }

        // Pausing and resuming makes the info screen show the statuses the server now holds.
        controller.pause().resume()
        assertEquals(app.getString(R.string.auth_status_certified), info.view<TextView>(R.id.tvAuthId).text)
        assertEquals(app.getString(R.string.auth_status_certified), info.view<TextView>(R.id.tvAuthDoctor).text)
        // what the stand-in keeps: logged out and in again, she now goes straight to the workbench
        info.findViewById<View>(R.id.iv_back).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        logIn(NURSE, NURSE_PASSWORD)
        // Once certified, the same account goes to HomeActivity instead of certification.
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun submittingWithoutTheNeededPhotosShowsItsPrompt() {
        val identity = start(UserAuthIdentityActivity::class.java)
        pick(identity.findViewById(R.id.iv_front))
        identity.findViewById<View>(R.id.tvSubmit).performClick()
        // With nothing picked, submitting the certificate screen must show a prompt too.
        val controller = Robolectric.buildActivity(UserAuthDoctorActivity::class.java).setup()
        val doctor = controller.get()
        doctor.findViewById<View>(R.id.tvSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both prompts appear as dialogs whose tv_title holds the string for the missing photos.
        for ((screen, prompt) in listOf(identity to R.string.pls_select_id_card_rear, doctor to R.string.not_select_certification))
            assertEquals(app.getString(prompt), screen.dialog()!!.requireView().findViewById<TextView>(R.id.tv_title).text)
        // the screen rotates: the prompt, its texts gone, closes
        controller.recreate()
        // Lets the recreated screen settle before checking that no dialog came back.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, controller.get().dialog())
    }
}
