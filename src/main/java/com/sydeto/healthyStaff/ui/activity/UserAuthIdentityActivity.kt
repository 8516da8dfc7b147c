/*
 * Lets the user pick a front and a rear ID card photo and submit them for real-name
 * authentication. Tapping either image opens the picture selector for its slot in `list`; the
 * result replaces that slot and `updatePic` redraws both previews. Submit first checks that both
 * slots have a compressed path, then calls `upload` and splits the string it yields on commas into
 * the list sent to `authRealName`. On a true result it stores status 1 and those images in
 * `preferencesHelper` and finishes. Messages from the view model are shown as toasts.
 */
package com.sydeto.healthyStaff.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.AuthStatus
import com.sydeto.healthyStaff.ui.dialog.AlertDialog
import com.sydeto.healthyStaff.ui.view.picselector.PicSelectorActivity
import com.sydeto.healthyStaff.viewmodel.LoginViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class UserAuthIdentityActivity : PicSelectorActivity() {
    /**
     * Created lazily with the activity's `viewModelFactory`; `initObserver` at the end of
     * `initView` is its first access.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(LoginViewModel::class.java)
    }

    override fun initView() {
        setPageTitle(R.string.auth_identity)
        // Each slot holds one photo, so a pick returns at most one image.
        maxSelectNum = 1

        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // A slot counts as empty when its `compressPath` is null or empty. Front is checked
            // before rear, so only one dialog shows per tap.
            if (!has(list[0])) {
                AlertDialog(
                    it.context,
                    R.string.pls_select_id_card_front,
                    null,
                    R.string.back
                ) { }.show(this.supportFragmentManager)
                return@setOnClickListener
            }
            if (!has(list[1])) {
                AlertDialog(
                    it.context,
                    R.string.pls_select_id_card_rear,
                    null,
                    R.string.back
                ) { }.show(this.supportFragmentManager)
                return@setOnClickListener
            }
            upload { images ->
                viewModel.authRealName(images.split(",")) {
                    // A null result does nothing here; false shows the failure dialog.
                    if (it != null) {
                        if (it) {
                            // Reuses the stored status when present, so its other fields are kept
                            // and only status and images change.
                            var authStatus = preferencesHelper.authStatus
                            if (authStatus == null) {
                                authStatus = AuthStatus()
                            }
                            authStatus.status = 1
                            // For example, images "a,b" are stored as ["a", "b"].
                            authStatus.id_card_information = images.split(',').toMutableList()

                            preferencesHelper.authStatus = authStatus
                            finish()
                        } else {
                            showError()
                        }
                    }
                }
            }
        }

        findViewById<ImageView>(R.id.iv_front).setOnClickListener {
            openSelector(0)
        }

        findViewById<ImageView>(R.id.iv_rear).setOnClickListener {
            openSelector(1)
        }

        initObserver()
    }

    private fun initObserver() {
        viewModel.msg.observe(this) {
            showToast(this, it)
        }
    }

    private fun goHome() {
        launchActivity(HomeActivity::class.java)
        finish()
    }

    private fun showError() {
        AlertDialog(
            this,
            R.string.id_info_fail_alert_title,
            null,
            R.string.back
        ) { }.show(this.supportFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_auth_identity
    }

    // Slot 0 holds the ID card front, slot 1 the rear
    var list = mutableListOf<LocalMedia>().apply {
        for (i in 0..1) {
            add(LocalMedia())
        }
    }
    /**
     * Returns a copy that includes any empty placeholder slots.
     */
    override fun getSelectImages() = list.toList()

    /**
     * For each filled slot, loads `compressPath` with the card background as placeholder and error
     * image and hides the camera hint. An empty slot resets the background and shows the hint.
     */
    private fun updatePic() {
        if (has(list[0])) {
            Glide.with(findViewById<View>(R.id.iv_front))
                .load(list[0].compressPath)
                .placeholder(R.mipmap.bg_id_card_front)
                .error(R.mipmap.bg_id_card_front)
                .into(findViewById<ImageView>(R.id.iv_front))
            findViewById<ImageView>(R.id.iv_front_camera).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_front).setImageResource(R.mipmap.bg_id_card_front)
            findViewById<ImageView>(R.id.iv_front_camera).visibility = View.VISIBLE
        }

        if (has(list[1])) {
            Glide.with(findViewById<View>(R.id.iv_rear))
                .load(list[1].compressPath)
                .placeholder(R.mipmap.bg_id_card_rear)
                .error(R.mipmap.bg_id_card_rear)
                .into(findViewById<ImageView>(R.id.iv_rear))
            findViewById<ImageView>(R.id.iv_rear_camera).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_rear).setImageResource(R.mipmap.bg_id_card_rear)
            findViewById<ImageView>(R.id.iv_rear_camera).visibility = View.VISIBLE
        }
    }

    /**
     * Only `compressPath` is checked, so media without it counts as empty.
     */
    private fun has(media: LocalMedia) = !media.compressPath.isNullOrEmpty()

    fun openSelector(idx: Int = 0) {
        openPictureSelector(
            true,
            if (has(list[idx])) listOf(list[idx]) else listOf(),
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    // A null or empty result clears the slot back to an empty `LocalMedia`, so the
                    // preview and the submit check both treat it as unselected.
                    if (result.isNullOrEmpty()) {
                        list[idx] = LocalMedia()
                    } else {
                        list[idx] = result[0]
                    }
                    updatePic()
                }

                override fun onCancel() {

                }
            }
        )
    }
}
