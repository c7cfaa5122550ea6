/*
 * Shows the selected vehicle's connect tech page in a WebView and puts the page's name in the
 * toolbar. A loading indicator starts in onCreate and is hidden when the WebViewClient reports a
 * finished page. JavaScript and zoom are enabled, and each link the page navigates to is loaded
 * back into the same WebView.
 */
package com.melneren.oneapp.ui.garage

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class CTSActivity : UiBaseActivity() {

     @Inject
     lateinit var applicationData: ApplicationData

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cts)
        val toolbar = findViewById<View>(ViewIds.cts_tool_bar) as Toolbar
        setupToolbar(toolbar)
        showLoading()
        // The three lookups of cts_webview return the same view, so these settings and the client
        // below apply to the WebView that loads the link.
        val cts_webview = findViewById<View>(ViewIds.cts_webview) as WebView
        val webSettings = cts_webview.settings
        webSettings.javaScriptEnabled = true

        val settings = findViewById<View>(ViewIds.cts_webview) as WebView
        settings.settings.setSupportZoom(true)

        val myWebView = findViewById<View>(ViewIds.cts_webview) as WebView
        myWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?)
            {
                ViewClickBinder.onPageFinished(
                    this, view, url)
                // This runs for every finished page, including later navigations, so hideLoading
                // can be called more than once.
                hideLoading()
            }

            // give the host application a chance to take control when a URL is about to be loaded in the current WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
            {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView rather than handing it to another app. A null view loads nothing but
                // still returns true.
                view?.run {
                    ViewClickBinder.onLoadUrl(view);
                    loadUrl(url)
                }
                return true
            }

        }

        supportActionBar?.run {
            // The title comes from the same connect tech model whose link is loaded below.
            title = applicationData.getSelectedVehicle().getConnectTechModel().name
        }

        val ctsWebView = findViewById<View>(ViewIds.cts_webview) as WebView
        val link = applicationData.getSelectedVehicle().getConnectTechModel().link
        ViewClickBinder.onLoadUrl(ctsWebView)
        ctsWebView.loadUrl(link)
    }
}
