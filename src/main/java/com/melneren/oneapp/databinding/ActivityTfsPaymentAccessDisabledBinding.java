package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledViewModel;

/**
 * Base binding for the payments-disabled notice: the action button, the header and info texts
 * and the toolbar.
 */
public abstract class ActivityTfsPaymentAccessDisabledBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView paymentAccessDisabledHeaderTxt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPaymentAccessDisabledInfo;

  @Bindable
  protected TFSPaymentAccessDisabledViewModel mViewModel;

  /**
   * The app bar is accepted but not kept. Parameter order must match the bindings-array casts in
   * the subclass.
   */
  protected ActivityTfsPaymentAccessDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialButton actionButton,
      TextView paymentAccessDisabledHeaderTxt, MaterialToolbar toolbar,
      TextView tvPaymentAccessDisabledInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.paymentAccessDisabledHeaderTxt = paymentAccessDisabledHeaderTxt;
    this.toolbar = toolbar;
    this.tvPaymentAccessDisabledInfo = tvPaymentAccessDisabledInfo;
  }

  public abstract void setViewModel(@Nullable TFSPaymentAccessDisabledViewModel viewModel);

  @Nullable
  public TFSPaymentAccessDisabledViewModel getViewModel() {
    return mViewModel;
  }
}
