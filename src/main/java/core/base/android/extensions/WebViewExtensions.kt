package core.base.android.extensions

import android.webkit.WebView
import android.webkit.WebViewClient

/** Sets the web view up for the app's own pages: links open in it, not in a browser. */
fun WebView.configure() {
    webViewClient = WebViewClient()
}
