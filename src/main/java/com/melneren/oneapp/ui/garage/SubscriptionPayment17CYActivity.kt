/*
 * Runs the payment step of a subscription purchase inside a web view. The billing address,
 * purchase list and access token come from the launching intent and go to the presenter's tax
 * calculation. Through the PaymentView callbacks the activity stores the tax result and starts the
 * payment flow, keeps the payment token, and loads the payment page with its headers. The page
 * reports back through the "jsHandler" bridge. Success messages open the review-order screen,
 * carrying the token and tax result. Failure messages show an error dialog that closes the screen.
 */
package com.melneren.oneapp.ui.garage

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.customviews.FlexibleWebView
import com.melneren.oneapp.model.subscription.BillingAddress
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse
import com.melneren.oneapp.model.subscription.SubscriptionPrices
import com.melneren.oneapp.ui.MVPBaseActivity
import dagger.android.AndroidInjection
import instrumentation.view.click.listener.ViewClickBinder
import javax.inject.Inject

class SubscriptionPayment17CYActivity : MVPBaseActivity<SubscriptionPayment17CYPresenter>(),
    SubscriptionPayment17CYPresenter.PaymentView {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Returns the injected presenter, so the base class gets the instance Dagger built rather than
     * a new one.
     */
    override fun createPresenter(): SubscriptionPayment17CYPresenter {
        return presenter
    }

    @Inject
    lateinit var presenter: SubscriptionPayment17CYPresenter

    private lateinit var context: Context

    lateinit var billingAddress: BillingAddress

    lateinit var purchaseList: ArrayList<SubscriptionPrices>

    lateinit var calculateTaxResponse: CY17CalculateTaxResponse

    lateinit var paymentToken: String


    /**
     * Injection runs before super.onCreate so the presenter and logger fields are filled before
     * base-class creation. configureWebView must follow setContentView, because it looks the web
     * view up by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_payment17_cy)
        configureWebView()
        context = this

        val zipcode = intent.getStringExtra("zipcode")
        val country = intent.getStringExtra("country")
        val state = intent.getStringExtra("state")
        val streetAddress = intent.getStringExtra("streetAddress")
        val city = intent.getStringExtra("city")
        billingAddress = BillingAddress(zipcode, country, state, streetAddress, city)
        // If the "purchaseList" extra is missing, the null result fails the cast to a non-null
        // ArrayList and onCreate throws.
        purchaseList = intent.getParcelableArrayListExtra<SubscriptionPrices>("purchaseList") as ArrayList<SubscriptionPrices>
        val accessToken = intent.getStringExtra("accessToken")

        presenter.calculateTax(accessToken, billingAddress, purchaseList)
    }


    /**
     * Stores the response first because openReviewOrder later reads calculateTaxResponse. Reading
     * it before this callback throws UninitializedPropertyAccessException.
     */
    override fun showTaxResult(cY17CalculateTaxResponse: CY17CalculateTaxResponse) {
        calculateTaxResponse = cY17CalculateTaxResponse
        presenter.startPaymentFlow(purchaseList, cY17CalculateTaxResponse)
    }

    /**
     * Configure webview to use for Paymentpage
     */
    private fun configureWebView() {
        val webViewObj = findViewById<FlexibleWebView>(ViewIds.sxm_webview)
        with(webViewObj.settings) {
            setDisplayZoomControls(false)
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowContentAccess = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowContentAccess = true
            domStorageEnabled = true
            setAppCacheEnabled(false)
            builtInZoomControls = true
            setSupportZoom(true)
            setGeolocationEnabled(true)
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            databaseEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            setDefaultTextEncodingName("UTF-8")
            // Builds the database directory from the app's own package name, giving a path of the
            // form /data/data/<package>/databases/.
            databasePath = "/data/data/" + this@SubscriptionPayment17CYActivity.packageName + "/databases/"
            pluginState = WebSettings.PluginState.OFF
            cacheMode = WebSettings.LOAD_NO_CACHE
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            defaultZoom = WebSettings.ZoomDensity.FAR
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webViewObj.clearView()
        webViewObj.isHorizontalScrollBarEnabled = true
        webViewObj.isScrollbarFadingEnabled = false
        webViewObj.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The bridge is exposed to page scripts under the name "jsHandler", so the page reports
        // status by calling jsHandler.postMessage with one of the strings matched below.
        webViewObj.addJavascriptInterface(JavascriptBridge(webViewObj.context), "jsHandler")
        webViewObj.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
    }


    /**
     * Reapplies the core settings and re-registers the bridge before loading. The URL is loaded
     * with the given headers, which are sent with this request.
     */
    override fun loadPaymentPage(paymentURL: String, paymentHeaders: Map<String, String>) {
        analyticsLogger.logEvent(AnalyticsEvent.PAYMENT_PAGE_LAUNCHED_SXM)
        val webView = findViewById<FlexibleWebView>(ViewIds.sxm_webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.allowFileAccess = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.addJavascriptInterface(JavascriptBridge(webView.context), "jsHandler")
        ViewClickBinder.instrumentWebView(webView)
        webView.loadUrl(paymentURL, paymentHeaders);
    }


    /**
     * Must be called before the page posts a success message, since openReviewOrder reads
     * paymentToken and throws if it was never set.
     */
    override fun setSxmAccessToken(accessToken: String) {
        analyticsLogger.logEvent(AnalyticsEvent.PAYMENT_TOKEN_RECEIVED)
        paymentToken = accessToken
    }


    inner class JavascriptBridge(_context: Context){

        /**
         * Matches the whole message exactly. For example, "Payment Information Stored" opens the
         * review screen, while "payment information stored" or any other text matches no branch
         * and is ignored.
         */
        @JavascriptInterface
        fun postMessage(message: String){
            val mes = "message ----$message"
            when (message) {
                "Payment Information Stored" -> {
                    analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_STORED);
                    openReviewOrder();
                }
                "Payment Information Continue" -> {
                    analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_CONTINUE);
                    openReviewOrder()
                }
                "User Need to Retry" -> {
                    analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_RETRY);
                    showError()
                }
                "Payment Information Failed" -> {
                    analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_FAILED);
                    showError()
                }
                "Payment Information Cancelled" -> {
                    analyticsLogger.logEvent(AnalyticsEvent.SXM_PAYMENT_PAGE_ADD_PAYMENT_CANCELED);
                    showError()
                }
            }
        }
    }


    /**
     * putExtras copies every extra from the launching intent, including the address fields,
     * purchaseList and accessToken, before adding the token and tax result. finish removes this
     * screen, so going back from the review screen does not return to the payment page.
     */
    private fun openReviewOrder() {
        val reviewOrderIntent = Intent(this, ReviewOrderCY17Activity::class.java)
        reviewOrderIntent.putExtras(intent)
        reviewOrderIntent.putExtra("paymentToken", paymentToken)
        reviewOrderIntent.putExtra("calculateTaxResponse", calculateTaxResponse)
        startActivity(reviewOrderIntent)
        finish()
    }


    @Override
    override fun onBackPressed() {
        var intent = Intent(context, MyGarageNewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }


    /**
     * The dialog cannot be cancelled, so the OK button is the only way to dismiss it. Pressing OK
     * closes this activity.
     */
    override fun showError() {
        hideLoading()
        MaterialAlertDialogBuilder(this).setMessage(getString(R.string.generic_error)).setPositiveButton(R.string.Common_ok,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    finish()
                }

            })
            .setCancelable(false)
            .show()

    }

}
