/*
 * Checks the mine tab and the QR screens. The `qr` extension reads back the code an image shows,
 * so tests compare decoded text instead of pixels. The statistics test works out its expected week
 * and month counts from today's date, so it holds whatever day it runs.
 */
package com.sydeto.healthyStaff.ui.fragment

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.activity.settings.MyQrCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : HomeSteps() {
    /** The text of the QR code the image shows, read with a white border round it as a scanner sees it; null while it shows none. */
    private fun ImageView.qr(): String? = (drawable as? BitmapDrawable)?.bitmap?.let { b ->
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        // A 10-pixel white border on each side adds 20 to the width and the height.
        val w = b.width + 20
        // Each bitmap row is copied into the white frame at an offset of (y+10)*w+10.
        val framed = IntArray(w * (b.height + 20)) { Color.WHITE }.also { for (y in 0 until b.height) System.arraycopy(px, y * b.width, it, (y + 10) * w + 10, b.width) }
        // Decoding throws when no code is found, so an image that is not yet drawn yields null and
        // the check can keep polling.
        runCatching {
            // `PURE_BARCODE` tells the reader that the image holds only the code.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w, b.height + 20, framed))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        }.getOrNull()
    }

    @Test
    fun showsProfileAndStatistics() {
        val v = tab(R.id.mine_container, MineFragment::class.java).requireView()
        fun text(id: Int) = v.findViewById<TextView>(id).text.toString()
        // the finished tasks of the doctor's residents: one, three and ten days ago
        val now = LocalDate.now()
        // If today is a Wednesday, the task 1 day ago (Tuesday) falls in this week and the one 3
        // days ago (Sunday) does not, so week is 1. If today is the 5th, only the tasks 1 and 3
        // days ago are in this month, so month is 2.
        val done = listOf(1L, 3L, 10L).map { now.minusDays(it) }
        val week = done.count { !it.isBefore(now.with(DayOfWeek.MONDAY)) }
        val month = done.count { it.month == now.month }
        idleUntil { text(R.id.tv_username) == "张明" && text(R.id.tv_no_sign_num) == "$month" }
        // `tv_sign_num` holds the week count, and `tv_no_sign_num` (checked above) holds the month
        // count.
        assertEquals(listOf("主治医师", "家庭医生", "0", "$week"), listOf(R.id.tv_job_title, R.id.tv_is_doctor, R.id.tv_resident_num, R.id.tv_sign_num).map(::text))
        assertEquals(app.getString(R.string.auth_belong_team, "和平家庭医生团队"), text(R.id.tv_team))
    }

    @Test
    fun qrDialogShowsTheResidentAppPath() {
        tab(R.id.mine_container, MineFragment::class.java).requireView().findViewById<View>(R.id.ivMyQr).performClick()
        // The dialog's QR code must encode the server URL followed by the resident app path.
        idleUntil { home.dialog()?.view?.findViewById<ImageView>(R.id.iv_qr)?.qr() == server.url() + "/files/resident-app.apk" }
    }

    @Test
    fun myQrCodeShowsTheWorkerCode() {
        logIn()
        // The screen is started directly after login, without going through the home tabs.
        val screen = start(MyQrCodeActivity::class.java)
        idleUntil { screen.findViewById<ImageView>(R.id.ivQr).qr() == "worker:1" }
    }
}
