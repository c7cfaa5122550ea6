/*
 * Declares the binding for the fragment_subscription_list layout. It exposes the action button,
 * the subscription RecyclerView and the vehicle name TextView, plus a bindable
 * SubscriptionListViewModel. The subclass implements setViewModel and the rebinding. inflate gives
 * callers an instance backed by this layout through inflateInternal.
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
import com.google.android.material.card.MaterialCardView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListViewModel;

public abstract class FragmentSubscriptionListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView vehicleNameView;

  @Bindable
  protected SubscriptionListViewModel mViewModel;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array. The view passed
   * as tvVehicleName becomes the vehicleNameView field.
   */
  protected FragmentSubscriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, MaterialCardView cvAction,
      RecyclerView recyclerView, TextView tvVehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.vehicleNameView = tvVehicleName;
  }

  public abstract void setViewModel(@Nullable SubscriptionListViewModel viewModel);

  @Nullable
  public SubscriptionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. The returned binding has a null view model until
   * setViewModel is called, so the list starts empty.
   */
  @NonNull
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionListBinding>inflateInternal(inflater, R.layout.fragment_subscription_list, root, attachToRoot, component);
  }
}
