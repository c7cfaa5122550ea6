/*
 * A WebViewClient that logs navigation, resource loads, errors and auth or login requests under
 * the "URL" tag, then hands each callback to the platform default. Loading behaviour therefore
 * stays that of a plain WebViewClient. The only additions are in onPageFinished, which calls the
 * ViewClickBinder hook and then each function held in pageFinishedListeners.
 */
package com.melneren.oneapp.customviews

import android.graphics.Bitmap
import android.os.Message
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.sdk.logging.AppLogger
import instrumentation.view.click.listener.ViewClickBinder

open class AppWebViewClient : WebViewClient() {

    /**
     * Each function here receives the same nullable view and url that onPageFinished got, and they
     * are called in list order.
     */
    private val pageFinishedListeners = mutableListOf<(WebView?, String?) -> Unit>()

    /**
     * This is the deprecated String overload. Returning false lets the WebView load the URL itself
     * rather than handing it to the app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        AppLogger.d("URL", "---shouldOverrideUrlLoading deprecated: URL = " + url)
        return false
    }

    /**
     * The platform default returns false, so the WebView loads the request itself. Changing the
     * loading policy means replacing this call.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        AppLogger.d("URL", "---shouldOverrideUrlLoading: URL = " + request?.url)
        return super.shouldOverrideUrlLoading(view, request)
    }


    /**
     * The platform default returns null, which lets the WebView fetch the resource itself. Only
     * the log line is added here.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        AppLogger.d("URL", "---shouldInterceptRequest: URL = " + request?.url + " + isRedirect: " + request?.isRedirect)
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Order: the ViewClickBinder.onPageFinished hook first, then the platform callback, then the log and each registered
     * listener.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        ViewClickBinder.onPageFinished(this, view, url)
        super.onPageFinished(view, url)
        AppLogger.d("URL", "---onPageFinished: URL = " + url)
        // Listeners run synchronously, on the thread that delivered onPageFinished, after the log
        // line.
        pageFinishedListeners.forEach { listener ->
            listener(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        AppLogger.d("URL", "---onPageStarted: URL = " + url)
        super.onPageStarted(view, url, favicon)
    }


    /**
     * The platform default sends the dontResend message, so the form is not posted again.
     */
    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        AppLogger.d("URL", "---onFormResubmission: dontResend = " + dontResend?.obj + " + resend = " + resend?.obj)
        super.onFormResubmission(view, dontResend, resend)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        AppLogger.d("URL", "---onLoadResource: URL = " + url)
        super.onLoadResource(view, url)
    }

    /**
     * This callback reports load failures such as an unreachable host. HTTP status errors arrive
     * in onReceivedHttpError instead.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        AppLogger.d("URL", "---onReceivedError: URL = " + request?.url + " + Error: " + error?.description)
        super.onReceivedError(view, request, error)
    }

    /**
     * The platform default cancels the handler, so no credentials are supplied.
     */
    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        AppLogger.d("URL", "---onReceivedHttpAuthRequest host: " + host + " ---- realm: " + realm)
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // This is called for responses with an HTTP status of 400 or above, for the main page and
        // its subresources alike.
        AppLogger.d("URL", "---onReceivedHttpError error: " + request!!.url + " + errorResponse: " + errorResponse?.statusCode)
        super.onReceivedHttpError(view, request, errorResponse)
    }

    /**
     * The platform default does nothing, so login requests are only logged.
     */
    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        AppLogger.d("URL", "---onReceivedLoginRequest account: " + account + " ---- realm: " + realm + " ---- args: " + args)
        super.onReceivedLoginRequest(view, realm, account, args)
    }

}
