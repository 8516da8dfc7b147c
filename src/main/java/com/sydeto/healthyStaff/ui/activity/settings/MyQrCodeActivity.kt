/*
 * Shows the signed-in worker's QR code. A placeholder encode runs first, then fetchUserInfo is
 * called. The userInfo observer encodes "worker:" plus doctor_id, so doctor_id 42 gives
 * "worker:42". createQr builds the bitmap off the main thread and sets it on the main thread.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.sydeto.common.util.dp2px
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.viewmodel.LoginViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_qr_code.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的二维码
 */
class MyQrCodeActivity : BaseActivity() {

    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_qr_code
    }

    override fun initView() {
        setPageTitle(R.string.my_qr_code)
        // An empty id encodes to nothing and shows no error; the QR is drawn when the observer
        // fires.
        createQr("")
        initObserver()
        viewModel.fetchUserInfo()
    }

    private fun initObserver() {
        viewModel.userInfo.observe(this) {
            createQr("worker:${it.doctor_id}")
        }
    }

    private fun createQr(id: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Decoding and encoding run on the IO dispatcher so they do not block the UI. The
            // avatar is passed as the logo, the size is 200 dp converted to pixels, and the code
            // is drawn in color_00ae32.
            val logo = BitmapFactory.decodeResource(resources, R.mipmap.avatar)
            val bitmap = QRCodeEncoder.syncEncodeQRCode(id,
                200.dp2px(),
                resources.getColor(R.color.color_00ae32),
                logo
            )
            withContext(Dispatchers.Main) {
                // A null bitmap for a real id means encoding failed, so a toast is shown instead.
                if (bitmap != null) {
                    ivQr.setImageBitmap(bitmap)
                } else if (id.isNotEmpty()) {
                    showToast(R.string.qr_create_error)
                }
            }
        }
    }
}
