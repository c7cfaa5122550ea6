/*
 * Abstract binding base for a payment screen that shows a WebView under a Material toolbar. It
 * keeps the toolbar and the WebView as public fields and leaves setViewModel for the generated
 * subclass to implement.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17ViewModel;

public abstract class ActivitySubscriptionV2PaymentCy17Binding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  protected ActivitySubscriptionV2PaymentCy17Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialToolbar toolbar, WebView webView) {
    // Passes the local field count through, so the base knows how many observable slots the
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * The base keeps no field for the model and so has no getter; any storage of it belongs to the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable SubscriptionV2PaymentCY17ViewModel viewModel);
}
