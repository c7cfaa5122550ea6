/*
 * Displays a PDF whose address comes in the KEY_PDF_URL extra. It loads the address through the
 * Google Docs viewer in a WebView created in code, which becomes the whole content view. A blank
 * or absent address closes the activity at once.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.ToyUtil;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class PDFActivity extends MVPBaseActivity {
    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // url starts empty so that the blank check below also covers a missing extra.
        String url = "";
        if (getIntent().getExtras().get("KEY_PDF_URL") != null) {
            url = getIntent().getStringExtra("KEY_PDF_URL");
        }
        if (ToyUtil.isNotBlank(url)) {
            WebView mWebView = new WebView(this);
            mWebView.getSettings().setJavaScriptEnabled(true);
            String pdf = "https://docs.google.com/gview?embedded=true&url=" + url;
            ViewClickBinder.prepareWebView(mWebView);
            mWebView.loadUrl(pdf);
            setContentView(mWebView);
        } else {
            finish();
        }
    }
}
