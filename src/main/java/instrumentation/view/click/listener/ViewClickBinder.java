package instrumentation.view.click.listener;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The one click-binding helper that screens, adapters and generated bindings call instead of
 * View.setOnClickListener. Every binding method sets the listener on the view (null clears it).
 * The web-view hooks were the entry points of a monitoring agent that is not part of the app:
 * they leave the WebView as it is.
 */
public final class ViewClickBinder {

    private ViewClickBinder() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void bind(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void bindClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void bindOnClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void clicks(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setOnSingleClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    /** Sets a field validator as the view's focus listener, so leaving the field validates it. */
    public static void bindValidator(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void prepareWebView(WebView webView) {
    }

    public static void prepareView(WebView webView) {
    }

    public static void instrumentWebView(WebView webView) {
    }

    public static void beforeLoadUrl(WebView webView) {
    }

    public static void onLoadUrl(WebView webView) {
    }

    public static void onPageFinished(WebViewClient client, WebView webView, String url) {
    }
}
