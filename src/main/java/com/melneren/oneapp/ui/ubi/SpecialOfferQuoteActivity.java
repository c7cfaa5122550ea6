/*
 * Screen that shows the page named by the 'url' extra in a WebView; it uses no injection and no
 * presenter, and hands the WebView to ViewClickBinder.prepareWebView before loading.
 */
package com.melneren.oneapp.ui.ubi;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity;

import elbenex.commonlib.mvpcore.EXMVPresenter;

/**
 * Shows the quote page passed in the "url" extra in a web view.
 */

public class SpecialOfferQuoteActivity extends MVPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_offer_quote);
        WebView webView = (WebView) findViewById(R.id.quote_wv);
        String url =  getIntent().getStringExtra("url");
        // Preparation runs before loadUrl so it already applies to the first page loaded.
        ViewClickBinder.prepareWebView(webView);
        webView.loadUrl(url);

    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return null;
    }
}
