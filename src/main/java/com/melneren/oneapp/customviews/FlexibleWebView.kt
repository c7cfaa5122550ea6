package com.melneren.oneapp.customviews

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A custom [WebView] implementation that allows flexibility and dynamically configures client and chrome client.
 *
 * @param context The Android context.
 * @param attributeSet The set of attribute passed into the view creation.
 */
class FlexibleWebView(context: Context, attributeSet: AttributeSet) : WebView(context, attributeSet) {
    val client: AppWebViewClient = AppWebViewClient()
    private val chromeClient: RetryWebChromeClient = RetryWebChromeClient(context)

    /**
     * Both clients are installed at construction. Remote web contents debugging follows the app's
     * debuggable flag and applies to every WebView in the process, not just this one.
     */
    init {
        super.setWebViewClient(client)
        super.setWebChromeClient(chromeClient)
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
        )
    }

    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(client)
    }

    fun getChromeCleint(): RetryWebChromeClient {
        return chromeClient
    }
}
