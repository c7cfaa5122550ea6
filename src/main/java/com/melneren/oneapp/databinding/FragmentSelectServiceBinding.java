/*
 * Declares the services RecyclerView and the bindable SelectServiceViewModel for the
 * select-service layout. It also offers static inflate helpers that build the binding from
 * R.layout.fragment_select_service. The generated subclass implements setViewModel and the binding
 * of the list.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

/**
 * Binding for the service picker of the payment methods: the view model's services fill the list.
 */
public abstract class FragmentSelectServiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView services;

  /**
   * The subclass reads this model's subscriptions to fill the services list.
   */
  @Bindable
  protected com.melneren.oneapp.ui.payment.service.SelectServiceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots. The subclass passes 1 for the
   * subscriptions it observes.
   */
  protected FragmentSelectServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView services) {
    super(_bindingComponent, _root, _localFieldCount);
    this.services = services;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.payment.service.SelectServiceViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.payment.service.SelectServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default DataBindingComponent and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentSelectServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only if attachToRoot is true, and
    // returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<FragmentSelectServiceBinding>inflateInternal(inflater, R.layout.fragment_select_service, root, attachToRoot, component);
  }
}
