/*
 * Hosts a WebView payment page and hands its outcome back to the caller. onCreate binds the layout
 * and view model, sets up the toolbar and WebView, and subscribes to the view model's pageModel
 * and events. When pageModel emits, the page URL is loaded with authorization and order headers.
 * The page then calls postMessage on the injected jsHandler object, which forwards the string to
 * the view model. The view model replies with a PaymentEvent: on success the activity finishes
 * with RESULT_OK and the result under EXTRA_RESULT; on failure it shows an error dialog, and that
 * dialog's OK button finishes with no result set.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivitySubscriptionV2PaymentCy17Binding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Result
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17UIModel

class SubscriptionV2PaymentCY17Activity : UiBaseActivity() {

    /**
     * Bridge object injected into the page as jsHandler. It holds the view model passed in rather
     * than reading the activity's property.
     */
    inner class JsHandler(private val viewModel: SubscriptionV2PaymentCY17ViewModel) {
        /**
         * Only methods with this annotation can be called from the page's JavaScript. Android runs
         * them on a WebView background thread, not the main thread, and the view model posts its
         * LiveData with postValue, which can be called from any thread.
         */
        @JavascriptInterface
        fun postMessage(message: String) {
            viewModel.onPaymentMessage(message)
        }
    }
    // region Properties
    private lateinit var binding: ActivitySubscriptionV2PaymentCy17Binding

    /**
     * Created lazily on first access using viewModelFactory, and the same instance is kept across
     * configuration changes.
     */
    private val viewModel: SubscriptionV2PaymentCY17ViewModel by viewModels { viewModelFactory }
    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupToolbar runs, because that step reads binding.toolbar
        // and binding.webView.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_subscription_v2_payment_cy17)
        // Lets LiveData bound in the layout's expressions observe with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setupToolbar()
        observeViewModel()
    }

    // endregion

    // region Setup

    private fun setupToolbar() {
        // Calls the one-argument observeViewModel, which is a different method from this class's
        // no-argument version, and then configures the toolbar and WebView.
        observeViewModel(viewModel)
        setupToolbar(binding.toolbar)
        setupWebView()
    }

    private fun setupWebView() {
        val bv = binding.webView
        val settings = bv.settings


        // JavaScript must be enabled for the page to reach jsHandler. Pinch zoom is allowed while
        // the on-screen zoom buttons stay hidden, and the page cannot read files.
        settings.apply {
            this.displayZoomControls = false
            this.javaScriptEnabled = true
            this.builtInZoomControls = true
            this.setSupportZoom(true)
            // With the wide viewport and overview mode, the page lays out at its own viewport
            // width and is zoomed out to fit the screen.
            this.loadWithOverviewMode = true
            this.useWideViewPort = true
            this.setGeolocationEnabled(true)
            this.domStorageEnabled = true
            this.allowFileAccess = false
            this.allowFileAccessFromFileURLs = false
            this.setAppCacheEnabled(true)
            this.allowContentAccess = true
            this.allowUniversalAccessFromFileURLs = false
            this.databaseEnabled = true
            this.loadsImagesAutomatically = true
            this.javaScriptCanOpenWindowsAutomatically = true
            this.mediaPlaybackRequiresUserGesture = false
        }
        bv.apply {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            this.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // The initial scale is given in percent, so 1 asks for the most zoomed-out start,
            // which works together with overview mode.
            this.setInitialScale(1)
            // A WebViewClient keeps link navigation inside this WebView instead of handing URLs to
            // another app.
            this.webViewClient = WebViewClient()
            // The name must match what the page calls, window.jsHandler.postMessage(text). It is
            // registered before any URL loads, because loading waits for pageModel to emit.
            this.addJavascriptInterface(JsHandler(viewModel), "jsHandler")
            this.webChromeClient = WebChromeClient()
        }

    }

    private fun observeViewModel() {
        // pageModel triggers the page load once both network paths have succeeded. events carries
        // success or failure from either the network stage or the page.
        viewModel.pageModel.observe(this, ::loadPaymentPage)
        viewModel.events.observe(this, ::handleViewModelEvent)
    }

    // endregion

    // region Actions

    private fun showLoginError() {
        DialogHelper.showConfirmDialog(
            this,
            getString(R.string.Login_error),
            getString(R.string.generic_error),
            getString(R.string.Common_ok),
            null,
            object : DialogCallback {
                // Finishing without setResult leaves the result code as RESULT_CANCELED, so the
                // contract hands null to the caller.
                override fun onConfirmClick() {
                    finish()
                }

                override fun onCancelClick() {
                }
            },
            false
        )
    }

    private fun loadPaymentPage(pageData: PaymentCY17UIModel) {
        // loadUrl attaches these headers to this first request only; requests the page makes
        // afterwards do not carry them. operationType is fixed, and every other value comes from
        // the page model.
        val headers = hashMapOf(
            "Authorization" to pageData.authorization,
            "Content-Type" to "application/json",
            "CV-APIKey" to pageData.apikey,
            "guid" to pageData.guid,
            "operationType" to "purchase",
            "totalAmount" to pageData.totalAmount,
            "vin" to pageData.vin,
            "totalTax" to pageData.totalTax,
            "brand" to pageData.brand,
            "productOfferIds" to pageData.productIds
        )
        val webView = binding.webView
        ViewClickBinder.instrumentWebView(webView)
        webView.loadUrl(pageData.url, headers)
    }

    private fun handleViewModelEvent(event: SubscriptionV2PaymentCY17ViewModel.PaymentEvent) {
        // On success the activity closes with the result. A failure from the network stage or from
        // the page shows the error dialog.
        when (event) {
            is SubscriptionV2PaymentCY17ViewModel.PaymentEvent.PaymentAddedSuccessfully -> finishWithResponse(
                event.result
            )
            SubscriptionV2PaymentCY17ViewModel.PaymentEvent.PaymentFailed -> onPaymentFailed()
        }
    }

    /**
     * Every failure leads to the same login-error dialog, whose OK button closes the screen.
     */
    private fun onPaymentFailed() {
        showLoginError()
    }

    private fun finishWithResponse(result: PaymentCY17Result) {
        val intent = Intent()
        // This key must equal the one SubscriptionV2PaymentCY17Contract.parseResult reads.
        intent.putExtra("EXTRA_RESULT", result)
        setResult(RESULT_OK, intent)
        finish()
    }
    // endregion
}
