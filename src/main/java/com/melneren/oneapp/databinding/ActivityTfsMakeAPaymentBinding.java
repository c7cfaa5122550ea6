package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel;

/**
 * Base binding for the payment flow host: the toolbar and the container the payment fragments
 * are swapped into.
 */
public abstract class ActivityTfsMakeAPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected TFSPaymentsViewModel mViewModel;

  /**
   * The app bar is accepted but not kept. Parameter order must match the bindings-array casts in
   * the subclass.
   */
  protected ActivityTfsMakeAPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout fragmentContainer,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TFSPaymentsViewModel viewModel);

  @Nullable
  public TFSPaymentsViewModel getViewModel() {
    return mViewModel;
  }
}
