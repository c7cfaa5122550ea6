/*
 * Abstract binding base for the subscription service agreement screen. It exposes the agreement
 * button and the toolbar, and holds the bindable view model that the generated subclass reads when
 * the button is clicked.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.accountsettings.SubscriptionServiceAgreementActivityViewModel;

import elbenex.commonlib.custompdfview.PDFView;

public abstract class ActivitySubscriptionServiceAgreementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreementButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; the subclass reads it on each click rather than caching it.
   */
  @Bindable
  protected SubscriptionServiceAgreementActivityViewModel mViewModel;

  protected ActivitySubscriptionServiceAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton agreementButton, PDFView pdfView,
      AppBarLayout ssaSettingsAppbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass can flag its dirty bit and request a rebind along with storing
   * the model.
   */
  public abstract void setViewModel(@Nullable SubscriptionServiceAgreementActivityViewModel viewModel);

  @Nullable
  public SubscriptionServiceAgreementActivityViewModel getViewModel() {
    return mViewModel;
  }
}
