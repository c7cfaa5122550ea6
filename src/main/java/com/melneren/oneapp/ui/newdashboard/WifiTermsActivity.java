/*
 * Shows a fixed external terms page in a WebView. onCreate sets the layout, finds the wifi_terms
 * WebView, passes it to ViewClickBinder.prepareWebView and then loads a hard-coded address.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;
import android.webkit.WebView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class WifiTermsActivity extends MVPBaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wifi_terms);

    String url = "https://www.att.com/USTermsandconditions";
    // findViewById can find wifi_terms only after setContentView has inflated the layout; called
    // before that, it returns null.
    WebView webview = (WebView) findViewById(R.id.wifi_terms);
    ViewClickBinder.prepareWebView(webview);
    webview.loadUrl(url);
  }

  @Override
  public EXMVPresenter createPresenter() {
    return null;
  }
}
