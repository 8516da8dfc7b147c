/*
 * Shows one of three HTML texts in a WebView: the about page, the user agreement or the privacy
 * policy, chosen by an int intent extra. The activity asks SettingsViewModel for the text, and the
 * result LiveData returns it as an HTML fragment. That fragment is wrapped into a full page with
 * mobile viewport and image styles before it is loaded.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel
import com.sydeto.lighting.base.BaseActivity

class AboutActivity : BaseActivity() {

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java) }

    override fun getLayoutId() = R.layout.activity_about

    override fun initView() {
        // This default title stays only for the about page; types 1 and 2 overwrite it below.
        setPageTitle(R.string.about_us)
        val pageType = intent.getIntExtra(PAGE_TYPE, 0)
        // The observer is attached before any request is made, so the response is not missed.
        initObserver()
        // PAGE_TYPE 1 loads the user agreement and 2 the privacy policy; any other value,
        // including the default 0, loads the about page.
        when (pageType) {
            1 -> {
                setPageTitle(R.string.user_privacy_agreement)
                viewModel.getUserAgreement()
            }
            2 -> {
                setPageTitle(R.string.privacy_policy_agreement)
                viewModel.getPrivacyPolicyAgreement()
            }
            else -> {
                viewModel.getAboutUs()
            }
        }

        findViewById<WebView>(R.id.web).settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            // Text autosizing is chosen on KitKat and later, single-column layout on older
            // versions.
            layoutAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            } else {
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
            allowFileAccess = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true
            // Pages are never served from the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
        }
        findViewById<WebView>(R.id.web).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.web).isHorizontalScrollBarEnabled = false
        findViewById<WebView>(R.id.web).isVerticalScrollBarEnabled = false
    }

    /**
     * 包裹为完整html并设置图片自适应样式
     */

    private fun wrapHtml(html: String): String {
        // Images are scaled to the full page width with their aspect ratio kept, and all element
        // margins are set to zero.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head>" + "<body>" + html + "</body></html>"
    }

    private fun initObserver() {
        viewModel.result.observe(this) {
            // With a null base URL the page has no origin, and the content is decoded as UTF-8.
            findViewById<WebView>(R.id.web).loadDataWithBaseURL(null, wrapHtml(it), "text/html", "utf-8", null)
        }
    }

}

/**
 * Top-level key under which callers pass the page type to AboutActivity.
 */
const val PAGE_TYPE = "page_type"
