/*
 * Feedback form with text and at most three images, built on PicSelectorActivity. A text watcher
 * keeps the character counter up to date, and onSelected keeps the image counter up to date. On
 * submit, blank text is rejected. With images selected, they are uploaded first and feedback is
 * sent from the upload callback. Success shows a dialog that closes the screen.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.dialog.TipDialog
import com.sydeto.healthyStaff.ui.view.picselector.PicSelectorActivity
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : PicSelectorActivity() {

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }
    override fun initView() {
        setPageTitle(R.string.feedback)
        maxSelectNum = 3
        tv_img_count.text = getString(R.string.feedback_img_ems, 0, maxSelectNum)
        initPictureSelector(recycler)
        tvCount.text = getString(R.string.feedback_ems, 0)
        etFeedback.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Counts raw length, spaces included, so "hi " shows 3.
                tvCount.text = getString(R.string.feedback_ems, etFeedback.text.length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        tvSubmit.setOnClickListener {
            // Text of only whitespace is rejected here, even though the counter above counted it.
            if(etFeedback.text.trim().isEmpty()) {
                showToast(R.string.say_something)
                return@setOnClickListener
            }
            // An empty selection is sent without uploading images
            if(getSelectImages().isNullOrEmpty())
                viewModel.feedback(etFeedback.text.toString())
            else
                upload {
                    // The upload result is split on commas, so "a,b" becomes ["a","b"]. The text
                    // is read again when the callback runs.
                    viewModel.feedback(etFeedback.text.toString(), it.split(","))
                }
        }
        initObserver()
    }

    override fun onSelected(list: List<LocalMedia>?) {
        super.onSelected(list)
        // A null list shows 0. The super call runs before the label is updated.
        tv_img_count.text = getString(R.string.feedback_img_ems, list?.size ?: 0, maxSelectNum)
    }

    private fun initObserver() {
        viewModel.success.observe(this){
            TipDialog(R.mipmap.ic_correct, R.string.feedback_success).show(supportFragmentManager){
                finish()
            }
        }
    }
}
