/*
 * Shows the page from the URL intent extra in an in-app WebView, with a toolbar title, a load
 * progress bar and pull-to-refresh. onCreate binds the views, then sets up refresh and the
 * WebView. http and https links stay inside the view, and other schemes are handed to an external
 * ACTION_VIEW activity. Back walks the WebView history before it leaves the screen, and the
 * toolbar title uses the TITLE extra before the page title.
 */
package com.melneren.oneapp.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class InternalWebActivity extends MVPBaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before that call.
     */
    @BindView(R.id.internal_webview)
    WebView mWebView;

    @BindView(R.id.internal_web_progressbar)
    ProgressBar mProgressView;

    @BindView(R.id.toolbar_web_title_txt)
    TextView mTitleTextView;

    @BindView(R.id.internal_webview_swiperefresh)
    SwipeRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must run after setContentView, because the binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        setupSwipeRefresh();
        configureWebView(getIntent().getStringExtra("URL"));
    }

    private void configureWebView(String WEB_URL) {
        //Obtain WebView Settings
        WebSettings webSettings = mWebView.getSettings();
        //Disable Zoom controls
        webSettings.setDisplayZoomControls(false);
        //Enable Javascript
        webSettings.setJavaScriptEnabled(true);

        //Enable Zoom controls
        webSettings.setBuiltInZoomControls(true);

        webSettings.setSupportZoom(true);

        // Together these fit pages wider than the view to its width when they are first shown.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Allow Geo location to be enabled
        webSettings.setGeolocationEnabled(true);

        webSettings.setDomStorageEnabled(true);

        // File access is allowed, but the two false settings below stop JavaScript in file URLs
        // from reading other file URLs or any other origin.
        webSettings.setAllowFileAccess(true);

        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setAppCacheEnabled(true);

        webSettings.setAllowContentAccess(true);

        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setDatabaseEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setMediaPlaybackRequiresUserGesture(false);

        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Reduce the initial scale of the WebView
        mWebView.setInitialScale(1);

        mWebView.setWebViewClient(webViewClient);

        //Sets the WebChromeClient instance for the given Webview
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants every origin's geolocation request without asking the user, and does not
                // keep the grant.
                callback.invoke(origin, true, false);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar resets to 0 instead of showing full. The modulo leaves 0 to 99
                // unchanged, so 45 shows 45.
                if (newProgress == 100) {
                    mProgressView.setProgress(0);
                } else {
                    mProgressView.setProgress(newProgress % 100);
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The intent title is read again on each page title change. A non-empty TITLE
                // extra therefore sets the toolbar text for every page, and a null page title
                // keeps the previous text.
                String toolbarTitle = InternalWebActivity.this.getIntent().getStringExtra("TITLE");

                if (toolbarTitle != null && !toolbarTitle.isEmpty()) {
                    // Set Webview Title from params sent in intent.
                    mTitleTextView.setText(toolbarTitle);
                } else if (title != null) {
                    mTitleTextView.setText(title);
                }
            }
        });

        // prepareWebView is called before every loadUrl in this class: on the first load, on
        // refresh and on a link override.
        ViewClickBinder.prepareWebView(mWebView);
        mWebView.loadUrl(WEB_URL);
    }


    private void setupSwipeRefresh() {
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));

        // Reloads the URL from the intent, not the current page, and hides the spinner after a
        // fixed 2 seconds whether or not loading has finished.
        mRefreshLayout.setOnRefreshListener(() -> {
            mRefreshLayout.postDelayed(() -> {
                mRefreshLayout.setRefreshing(false);
            }, 2000L);
            ViewClickBinder.prepareWebView(mWebView);
            mWebView.loadUrl(getIntent().getStringExtra("URL"));
        });
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrlOverride(
                    InternalWebActivity.this,
                    view,
                    request.getUrl().toString());
        }
    };

    /**
     * Returning true tells the WebView not to load the URL itself. Other schemes, such as tel: or
     * mailto:, go to an external activity. If that throws, the exception is swallowed and
     * navigation is still cancelled. http(s) URLs are loaded by hand in the same view, and a null
     * URL returns false so the WebView handles it.
     */
    private static boolean  handleUrlOverride(Context context, WebView view, String url)
    {
        if (url == null)
            return false;

        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        }
        catch(Exception e)
        {
            return true;
        }

        ViewClickBinder.prepareWebView(view);
        view.loadUrl(url);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home-up calls super.onBackPressed, which skips the WebView history and closes the
        // screen. Every item is reported as handled.
        if(item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    /**
     * This abstract method has to be overridden by the actual implementation returning the correct presenter for the
     * currently active view.
     *
     * @return the presenter for the current view
     */
    @Override
    public EXMVPresenter createPresenter() {
        return new InternalWebPresenter();
    }

    @Override
    public void onBackPressed() {
        // Back steps one page back while the WebView has history, and leaves only from the first
        // page.
        if(mWebView.canGoBack())
            mWebView.goBack();
        else
            super.onBackPressed();
    }
}
