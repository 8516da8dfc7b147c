/*
 * Runs a camera QR scanner that vibrates on every result and accepts only codes that begin with
 * the resident prefix. For an accepted code it asks TaskViewModel for that resident's service
 * orders, and the callback hands the list to matchResidentService. Depending on the "from" extra,
 * that method either returns the resident number to the calling screen or opens the task screen
 * for the first order. An invalid code or a missing order shows a dialog whose callback calls
 * startSpotAndShowRect to resume recognition. The camera starts in onStart and stops in onStop, so
 * scanning is set up again each time the screen becomes visible.
 */
package com.sydeto.healthyStaff.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.jaeger.library.StatusBarUtil
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.ui.activity.task.TaskStatus
import com.sydeto.healthyStaff.ui.activity.task.goTask
import com.sydeto.healthyStaff.ui.dialog.AlertDialog
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_scan_qr.*

class ScanQrActivity : BaseActivity(), QRCodeView.Delegate {

    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
    }
    // Defaults to 0 when the extra is absent; 0 selects the open-task path in
    // matchResidentService, and any other value selects the return-result path.
    val from: Int by lazy {
        intent.getIntExtra("from", 0)
    }
    val service_order_id: Int by lazy {
        intent.getIntExtra("service_order_id", 0)
    }

    // Only the ivLight tap handler changes this flag, and it decides whether the next tap opens or
    // closes the flashlight.
    var flashOpened = false
    var dialog: AlertDialog? = null

    override fun setStatusBar() {
        StatusBarUtil.setTranslucent(this, 0)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        zxingview.setDelegate(this)
        ivLight.setOnClickListener(View.OnClickListener {
            if (!flashOpened) {
                zxingview.openFlashlight()
            } else {
                zxingview.closeFlashlight()
            }
            flashOpened = !flashOpened
        })
        zxingview.changeToScanQRCodeStyle()
        zxingview.setType(BarcodeType.ALL, null)
        zxingview.startSpotAndShowRect()
        initObserver()
    }

    private fun initObserver() {
        viewModel.msg.observe(this) {
            showToast(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_qr
    }

    override fun onStart() {
        super.onStart()
        zxingview.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        // Recognition setup runs 200 ms after startCamera instead of at once. Because onStop stops
        // the camera, this setup runs again every time the activity returns to the foreground.
        zxingview.postDelayed({
            zxingview.changeToScanQRCodeStyle() // 切换成扫描二维码样式
            zxingview.setType(BarcodeType.ALL, null) // 切换成识别所有类型码
            zxingview.startSpotAndShowRect() // 显示扫描框，并开始识别
        }, 200)
    }

    override fun onStop() {
        zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        zxingview.onDestroy()
    }

    fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        // A null, empty or unprefixed result ends here. Recognition resumes only through the
        // dialog callback.
        if (result.isNullOrEmpty() || !result.startsWith(Constants.QR_PREFIX_RESIDENT)) {
            // 非二维码，提示用户非法二维码
            AlertDialog(
                    this,
                    R.string.scan_result_not_valid_qr,
                    R.string.scan_result_no_task_desc,
                    null
            ).show(supportFragmentManager) {
                zxingview.startSpotAndShowRect()
            }
            return
        }
        // Only the part after the resident prefix is sent, e.g. "resident:1024" sends "1024".
        val residentNo = result.substring(Constants.QR_PREFIX_RESIDENT.length)
        viewModel.getResidentServiceOrder(residentNo) {
            matchResidentService(residentNo, it)
        }

    }

    private fun showNoValidService() {
        // The dialog is built on the first miss and reused for every later miss.
        if (null == dialog) {
            dialog = AlertDialog(
                    this,
                    R.string.scan_result_no_task_title,
                    R.string.scan_result_no_task_desc,
                    null
            )
        }
        dialog?.show(supportFragmentManager) {
            zxingview.startSpotAndShowRect()
        }
    }

    private fun matchResidentService(resident_no: String, list: List<TaskItem>?) {
        if (list.isNullOrEmpty()) {
            showNoValidService()
            return
        }
        // A nonzero "from" means the caller supplied a service_order_id, and the scan counts only
        // if the resident's list contains that id. For example, with id 7 and list ids [3, 7], the
        // screen finishes with RESULT_OK and resident_no; with [3, 5], it shows the no-service
        // dialog.
        if (from != 0) {
            var matchedOrderId = 0
            for (item in list) {
                if (item.service_order_id == service_order_id) {
                    matchedOrderId = item.service_order_id
                    break
                }
            }
            if (matchedOrderId == 0) {
                showNoValidService()
                return
            }
            val data = Intent()
            data.putExtra("resident_no", resident_no)
            setResult(Activity.RESULT_OK, data)
            finish()
            return
        }
        // 找到服务单
        goTask(this, TaskStatus.TASK_STATUS_NOT_EXECUTED, list[0].service_order_id)
        finish()
    }

    //环境光线变化
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // In dark light, "\n" plus the tip is appended once; in bright light, the text is cut at
        // the tip's first position. For example, "Align" becomes "Align\n<tip>" when dark and
        // "Align" again when bright. Any text after the tip is dropped along with it.
        val tipText: String = zxingview.scanBoxView.tipText
        val ambientBrightnessTip =
                "\n" + getString(R.string.ambient_brightness_tip)
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zxingview.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                val newTip =
                        tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                zxingview.scanBoxView.tipText = newTip
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        Log.e("JKHM", "open camera error")
    }
}
