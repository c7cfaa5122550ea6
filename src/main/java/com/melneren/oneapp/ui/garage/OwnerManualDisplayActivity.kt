/*
 * Shows one manual in a WebView, taking its title and document URL from the "Title" and "Url"
 * string extras. The URL is wrapped into a viewer page and loaded with JavaScript, zoom and
 * plugins enabled, and ManualWebViewClient keeps later navigation inside the same WebView.
 */
package com.melneren.oneapp.ui.garage

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.MVPBaseActivity
import instrumentation.view.click.listener.ViewClickBinder
import elbenex.commonlib.mvpcore.EXMVPBasePresenter

class OwnerManualDisplayActivity : MVPBaseActivity<EXMVPBasePresenter<*>>() {

    private lateinit var manualWebView: WebView
    /**
     * Both start empty but are replaced by the extras, which may be null; the TextUtils.isEmpty
     * checks below cover both cases.
     */
    private var title: String? = ""
    private var url: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_manual_details)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        manualWebView = findViewById(R.id.owner_manual_webview) as WebView

        if (intent != null) {
            title = intent.getStringExtra("Title")
            url = intent.getStringExtra("Url")
        }

        manualWebView.settings.javaScriptEnabled = true
        manualWebView.settings.setSupportZoom(true)
        manualWebView.settings.pluginState = WebSettings.PluginState.ON

        manualWebView.webViewClient = ManualWebViewClient()

        // Nothing loads when the url is null or empty. Uri.encode percent-encodes the whole manual
        // URL, so characters like & or ? stay inside the url parameter instead of splitting the
        // viewer's query.
        if (!TextUtils.isEmpty(url)) {
            // The document is shown through the Google Docs viewer
            val docs = "https://drive.google.com/gview?embedded=true&url=" + Uri.encode(url)
            ViewClickBinder.prepareWebView(manualWebView)
            manualWebView.loadUrl(docs)
        }
        // Without a title, the toolbar title is left as it is.
        if (!TextUtils.isEmpty(title)) {
            toolbar.title = title
        }
    }

    /**
     * Returning null means this screen has no presenter.
     */
    override fun createPresenter(): EXMVPBasePresenter<*>? {
        return null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return true
    }

    class ManualWebViewClient : WebViewClient() {
        /**
         * Returning true after loading the url in the same view keeps every link inside the app;
         * prepareWebView runs before each load, as in onCreate.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null) {
                ViewClickBinder.prepareWebView(view)
                view.loadUrl(url)
            }
            return true
        }
    }

}
