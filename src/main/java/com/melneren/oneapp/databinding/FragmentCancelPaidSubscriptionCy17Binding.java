/*
 * Abstract binding for the CY17 cancel-paid-subscription screen. It holds the list, the
 * MaterialButton and the CancelPaidSubscriptionForCY17ViewModel, and offers static inflate methods
 * for R.layout.fragment_cancel_paid_subscription_cy_17.
 * FragmentCancelPaidSubscriptionCy17BindingImpl finds the views and implements setViewModel. The
 * three-argument inflate supplies the default component and delegates to the four-argument one.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17ViewModel;

/**
 * Base of the cancel-paid-subscription (CY17) layout: the list of subscriptions to cancel and the cancel button.
 */
public abstract class FragmentCancelPaidSubscriptionCy17Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it, which is null until set or
   * after it is cleared.
   */
  @Bindable
  protected CancelPaidSubscriptionForCY17ViewModel mViewModel;

  /**
   * The views come from bindings slots 1 and 2 in the subclass, which passes 1 as
   * _localFieldCount.
   */
  protected FragmentCancelPaidSubscriptionCy17Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(@Nullable CancelPaidSubscriptionForCY17ViewModel viewModel);

  @Nullable
  public CancelPaidSubscriptionForCY17ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelPaidSubscriptionCy17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root. With false, root only
    // gives layout parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelPaidSubscriptionCy17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout, typed as this class.
    return ViewDataBinding.<FragmentCancelPaidSubscriptionCy17Binding>inflateInternal(inflater, R.layout.fragment_cancel_paid_subscription_cy_17, root, attachToRoot, component);
  }
}
