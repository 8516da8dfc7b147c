/*
 * Centered dialog that shows a QR bitmap encoded from a string. initView encodes qrCode, and
 * refresh encodes a new string. Encoding runs on an IO coroutine and the result is posted back on
 * the main thread. getSize scales the window to the screen while keeping a 374:404 shape.
 */
package com.sydeto.healthyStaff.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.sydeto.common.base.BaseBottomDialog
import com.sydeto.common.util.dp2px
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyQrDialog(private var qrCode: String = "") : BaseBottomDialog() {
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * Falls back to fixed 374x404 dp sizes before the dialog has a context.
     */
    override fun getSize(): Pair<Int, Int>? {
        (context ?: return Pair(374.dp2px(),404.dp2px()))

        // The width is 4/5 of the screen, and the height keeps the 404/374 ratio. For example,
        // 1080 px gives 864 wide and 933 high.
        val width = requireContext().resources.displayMetrics.let { it.widthPixels*4/5}
        return Pair(width,(width*404f/374f).toInt())
    }


    /**
     * Clears the window background and centers the window, replacing the bottom placement.
     */
    override fun initAttr() {
        super.initAttr()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.attributes?.let {
            it.gravity = Gravity.CENTER
            it.windowAnimations = R.style.bottomSheet_animation_rt
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_my_qr
    }

    override fun initView() {
        createQr(qrCode)
        enterTransition = onCreateAnimation(0,true, 0)
        exitTransition = onCreateAnimation(0,false, 0)
    }
    /**
     * Does not update qrCode, so a later initView encodes the constructor value again.
     */
    fun refresh(code:String){
        createQr(code)

    }
    private fun createQr(code:String) {
        // Without being attached, resources and the view are unavailable, so nothing is encoded.
        if (!isAdded) {
            return
        }
        var bitmap: Bitmap? = null
        CoroutineScope(Dispatchers.IO).launch {
            BitmapFactory.decodeResource(resources, R.mipmap.avatar)
            // Encodes a 200 dp square black code with no logo.
            bitmap = QRCodeEncoder.syncEncodeQRCode(code, 200.dp2px(), Color.BLACK, null)
            withContext(Dispatchers.Main) {
                if (bitmap != null) {
                    // Skipped if the view is gone by the time encoding finishes.
                    view?.findViewById<ImageView>(R.id.iv_qr)?.setImageBitmap(bitmap)
                } else {
                    // A null result from the encoder shows an error toast instead.
                    this@MyQrDialog.showToast(R.string.qr_create_error)
                }
            }
        }
    }
}
