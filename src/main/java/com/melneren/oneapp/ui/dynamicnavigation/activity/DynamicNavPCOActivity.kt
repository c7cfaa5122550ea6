/*
 * Shows a web page inside a WebView, using a URL read from preferences under the key "pco_link". A
 * progress bar shows from the first load until a page finishes. Every link followed inside the
 * page loads in the same WebView, and the back key walks its history before leaving. The exit text
 * starts the dashboard, and the back image finishes the screen. The screen has no presenter.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import dagger.android.AndroidInjection
import instrumentation.view.click.listener.ViewClickBinder
import javax.inject.Inject
import elbenex.commonlib.mvpcore.EXMVPBasePresenter

class DynamicNavPCOActivity : MVPBaseActivity<EXMVPBasePresenter<*>>() {

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel
    /**
     * Keeps the URL read from preferences for the initial load.
     */
    private var pcoLink: String? = null

    private fun loadPcoPage() {
        val dynamicPayLoadResponse = singletonPreferenceModel.getDynamicNavValueString("pco_link")
        pcoLink = dynamicPayLoadResponse
        findViewById<ProgressBar>(ViewIds.pcoProgressBar).setVisibility(View.VISIBLE)
        // The WebView's settings turn on JavaScript, zoom support and the plugin state ON before
        // any page loads.
        findViewById<WebView>(ViewIds.pco_webView).getSettings().setJavaScriptEnabled(true)
        findViewById<WebView>(ViewIds.pco_webView).getSettings().setSupportZoom(true)
        findViewById<WebView>(ViewIds.pco_webView).getSettings().setPluginState(WebSettings.PluginState.ON)
        findViewById<WebView>(ViewIds.pco_webView).setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Each finished page is reported to ViewClickBinder before the progress bar is
                // hidden.
                ViewClickBinder.onPageFinished(this, view, url)
                findViewById<ProgressBar>(ViewIds.pcoProgressBar).setVisibility(View.GONE)
            }

            // Links are always opened inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true tells the WebView that the app handled the load itself. When view
                // is null nothing is loaded, but the default navigation is still suppressed.
                if (view != null) {
                    ViewClickBinder.beforeLoadUrl(view)
                    view.loadUrl(url)
                }
                return true
            }
        })
        // The initial load passes through the same ViewClickBinder call that
        // shouldOverrideUrlLoading makes before each load.
        ViewClickBinder.beforeLoadUrl(findViewById<WebView>(ViewIds.pco_webView))
        findViewById<WebView>(ViewIds.pco_webView).loadUrl(pcoLink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dync_nav_pco_link)
        loadPcoPage()
        ViewClickBinder.setOnClickListener((findViewById<AppCompatTextView>(ViewIds.pco_tv_exit_btn))) {
            // The dashboard is started without finishing this screen, so it stays on the back
            // stack.
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
        }
        ViewClickBinder.setOnClickListener((findViewById<AppCompatImageView>(ViewIds.pco_image_back_btn))) {
            finish()
        }
    }

    override fun createPresenter(): EXMVPBasePresenter<*>? {
        // A null presenter means the base class has nothing to attach for this screen.
        return null
    }

    // The back key walks the WebView history before leaving the screen.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the WebView has no history to go back to, the key falls through to the default
        // behaviour, which normally closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && findViewById<WebView>(ViewIds.pco_webView).canGoBack()) {
            findViewById<WebView>(ViewIds.pco_webView).goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
