/*
 * Shows a payment web page in a WebView and returns a payment token to the caller. onCreate asks
 * WebPaymentViewModel for a payment URL. When that URL arrives as GetRSASignatureSuccess, the
 * WebView is shown, set up and loaded. The page reports back through the jsHandler JavaScript
 * bridge into the view model. Its success LiveData sets RESULT_OK with the token and finishes,
 * while close events and load errors open a failure dialog that ends with RESULT_CANCELED. Every
 * in-page navigation passes through routeUrl, which keeps only listed http(s) hosts inside the
 * WebView.
 */
package com.melneren.oneapp.ui.garage.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import butterknife.ButterKnife

import instrumentation.view.click.listener.ViewClickBinder

import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.garage.viewmodel.RsaSignatureState
import com.melneren.oneapp.ui.garage.viewmodel.WebPaymentViewModel
import com.melneren.oneapp.util.ToyUtil

import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.sdk.logging.AppLogger

class WebPaymentActivity : UiBaseActivity() {

    private val viewModel: WebPaymentViewModel by viewModels { viewModelFactory }

    companion object PaymentUrlRouter {

        private fun isAllowedHost(url: String) =
            url.isNotBlank() && PaymentHostWhitelist.allowedHosts.contains(Uri.parse(url).host)

        // Web links to payment hosts are loaded in the given view; anything else is handed to the system.
        private fun routeUrl(context: Context, view: WebView, url: String?): Boolean {
            // A null URL returns false, which lets the WebView carry on with the navigation
            // itself.
            if (url == null) return false
            try {
                if ((!url.startsWith("http://") && !url.startsWith("https://")) || !isAllowedHost(url)) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
            } catch (e: Exception) {
                // Failures from parsing or startActivity, such as no app handling the intent, are
                // swallowed and still reported as handled, so the WebView does not load the URL
                // either.
                return true
            }
            ViewClickBinder.prepareWebView(view)
            view.loadUrl(url)
            // Returning true after loadUrl stops the WebView from also loading the original
            // request.
            return true
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            ViewClickBinder.onPageFinished(this, view, url)
            super.onPageFinished(view, url)
            showLoading()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return routeUrl(this@WebPaymentActivity, view, request.url.toString())
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Errors for any resource on the page, not only the main page, reach here and open the
            // failure dialog.
            showFailureDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_payment)
        ButterKnife.bind(this)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        hideLoading()

        // The extras are read under the keys WebPaymentContract.createIntent writes; the
        // payment_type cast fails if the activity is started without that extra.
        viewModel.requestPaymentToken(
            intent.getSerializableExtra("payment_type") as SubscriptionAPIManager.WebPaymentType,
            intent.getBooleanExtra("paymentMethodsAvailable", false),
            intent.getStringExtra("account_id")
        )

        // The WebView stays hidden until the view model delivers a URL; on failure nothing is
        // loaded.
        viewModel.getPaymentResult().observe(this) {
            when (it) {
                is RsaSignatureState.GetRSASignatureSuccess -> {
                    val webView = findViewById<WebView>(ViewIds.payment_webview)
                    webView.isVisible = true
                    setupWebView(it.url)
                }
                is RsaSignatureState.GetRSASignatureFailed -> {
                    showLoading()
                }
            }
        }

        // These extra keys must match the ones WebPaymentContract.parseResult reads, since it
        // turns this intent into WebPaymentResult.Success.
        viewModel.getSuccess().observe(this) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("paymentToken", it.getToken())
                putExtra("paymentMethodsAvailable", it.isDefaultPayment())
            })
            finish()
        }

        // A close event is handled like a load error: the user confirms the dialog and the
        // activity ends cancelled.
        viewModel.getClose().observe(this) {
            showFailureDialog()
        }

        // Redirect URLs go to handleUrl and are not loaded in the WebView.
        viewModel.getRedirectUrl().observe(this) { url ->
            handleUrl(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun setupWebView(url: String) {
        findViewById<WebView>(ViewIds.payment_webview).apply {
            settings.apply {
                setDisplayZoomControls(false)
                javaScriptEnabled = true
                builtInZoomControls = true
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                setGeolocationEnabled(true)
                domStorageEnabled = true

                allowFileAccess = true
                allowFileAccessFromFileURLs = true
                setAppCacheEnabled(true)
                allowContentAccess = true
                allowUniversalAccessFromFileURLs = true
                databaseEnabled = true
                loadsImagesAutomatically = true
                javaScriptCanOpenWindowsAutomatically = true
                mediaPlaybackRequiresUserGesture = false
            }

            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

            setInitialScale(1)

            // Reusing the activity's client sends every in-page navigation through routeUrl and
            // every load error to the failure dialog.
            webViewClient = this@WebPaymentActivity.webViewClient

            // Page scripts reach the bridge as window.jsHandler, and they can call only methods
            // marked @JavascriptInterface.
            addJavascriptInterface(PaymentJsBridge(viewModel), "jsHandler")

            webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String,
                    callback: GeolocationPermissions.Callback
                ) {
                    // Grants location to every requesting origin without asking the user, and the
                    // choice is not retained for later requests.
                    callback.invoke(origin, true, false)
                }

                override fun onReceivedTitle(view: WebView, title: String?) {
                    super.onReceivedTitle(view, title)
                    // A null title leaves the toolbar text as it was.
                    title?.let {
                        this@WebPaymentActivity.findViewById<TextView>(ViewIds.toolbar_web_title_txt).text = it
                    }
                }
            }

            AppLogger.e("WebPaymentActivity", "loading: $url")
            ViewClickBinder.prepareWebView(this)
            loadUrl(url)
        }
    }

    /**
     * WebView calls postMessage on its own background thread rather than the main thread, so the
     * view model gets the message off the UI thread.
     */
    inner class PaymentJsBridge(private val viewModel: WebPaymentViewModel) {
        @JavascriptInterface
        fun postMessage(message: String, rfid: String, isDefaultPayment: Boolean) {
            viewModel.handlePaymentMessage(message, rfid, isDefaultPayment)
        }
    }

    private fun handleUrl(url: String) {
        // Only values that ToyUtil.isHttpUrl accepts are passed to ToyUtil.dialNumber; any other
        // value shows the error toast.
        if (ToyUtil.isHttpUrl(url)) ToyUtil.dialNumber(this, url) else showErrorToast(
            getString(R.string.collision_assistance_error)
        )
    }

    private fun showFailureDialog() {
        DialogHelper.showConfirmDialog(
            this,
            null,
            getString(R.string.Vin_List_Failure),
            getString(R.string.Common_okay),
            null,
            object : DialogCallback {
                override fun onConfirmClick() {
                    // RESULT_CANCELED with no data makes WebPaymentContract.parseResult return
                    // WebPaymentResult.Canceled.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                override fun onCancelClick() {}
            },
            false
        )
    }

}
