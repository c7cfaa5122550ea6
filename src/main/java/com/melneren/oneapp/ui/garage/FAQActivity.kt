/*
 * Shows the selected vehicle's FAQ page inside a WebView. The vehicle travels in the launch Intent
 * under "EXTRA_VEHICLE", which createIntent writes and onCreate reads back before loading its
 * faqUrl. FAQWebViewClient keeps link navigation inside the same WebView. The screen has no
 * presenter.
 */
package com.melneren.oneapp.ui.garage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.MVPBaseActivity
import elbenex.commonlib.mvpcore.EXMVPBasePresenter

class FAQActivity : MVPBaseActivity<EXMVPBasePresenter<*>>() {

    companion object Launcher {
        /**
         * The extra key must match the one read in onCreate; launching any other way leaves the
         * vehicle missing.
         */
        fun createIntent(context: Context, vehicle: VehicleInfo) = Intent(context, FAQActivity::class.java)
                .putExtra("EXTRA_VEHICLE", vehicle)
    }

    /**
     * Returns null because this screen has no presenter logic.
     */
    override fun createPresenter(): EXMVPBasePresenter<*>? =null

    private var webView: WebView? = null
    private lateinit var vehicle: VehicleInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_faq)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)

        webView = findViewById<WebView>(R.id.faq_webview)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.pluginState = WebSettings.PluginState.ON

        webView?.setWebViewClient(FAQActivity.FAQWebViewClient())

        // Throws IllegalArgumentException when the Intent carries no vehicle. Settings and the
        // client are already in place before the first loadUrl.
        vehicle = intent.getParcelableExtra("EXTRA_VEHICLE")
                ?: throw IllegalArgumentException("Vehicle can't be NULL")
        webView?.loadUrl(vehicle.faqUrl)
    }

    class FAQWebViewClient: WebViewClient() {
        /**
         * Every link is loaded in this same WebView, and returning true tells the platform the
         * load has been handled, so it is not passed to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url)
            return true
        }
    }

    /**
     * Same handling as elsewhere: home acts as Back and every item is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
