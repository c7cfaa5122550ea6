/*
 * Holds the confirm-payment screen's views and its bindable UI model, and inflates
 * R.layout.fragment_confirm_payment into a concrete binding. The two inflate overloads chain: the
 * three-argument one adds DataBindingUtil's default component, and the four-argument one hands
 * everything to inflateInternal, which builds the binding instance for the layout. Callers then
 * pass a model through the abstract setUiModel. FragmentConfirmPaymentBindingImpl implements it by
 * storing the model and scheduling a rebind. getUiModel only reads the stored field.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentUIModel;

/**
 * Base of the confirm-payment layout: the service name, the list of its rows and the confirm button.
 */
public abstract class FragmentConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceNameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Written by setUiModel in the subclass and null until a model is set; getUiModel returns it as
   * it is.
   */
  @Bindable
  protected ConfirmPaymentUIModel mUiModel;

  protected FragmentConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceNameText,
      RecyclerView recyclerView,
      MaterialButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceNameText = serviceNameText;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
  }

  /**
   * In FragmentConfirmPaymentBindingImpl this stores the model, marks it dirty and schedules a
   * rebind; null is accepted.
   */
  public abstract void setUiModel(@Nullable ConfirmPaymentUIModel uiModel);

  @Nullable
  public ConfirmPaymentUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent whose layout params the new views use; the views are added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_confirm_payment, root, attachToRoot, component);
  }
}
