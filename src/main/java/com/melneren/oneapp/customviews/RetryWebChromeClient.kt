/*
 * Closes the hosting Activity when the page logs a console message that exactly equals the retry
 * text; JavaScript alerts get the default WebChromeClient handling.
 */
package com.melneren.oneapp.customviews

import android.app.Activity
import android.content.Context
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class RetryWebChromeClient(private val context: Context) : WebChromeClient() {
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        return super.onJsAlert(view, url, message, result)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        consoleMessage.message()
        if ("User Need to Retry" == consoleMessage.message()) {
            (context as Activity).finish()
        }
        // Returning true marks every console message as handled, including ones that do not match.
        return true
    }
}
