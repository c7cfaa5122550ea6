/*
 * Declares the binding for the fragment_service_items layout, exposing its RecyclerView as
 * itemsList and holding a SelectServiceItemsViewModel in a @Bindable field that a subclass sets
 * through setViewModel.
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

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.service.add.items.SelectServiceItemsViewModel;

public abstract class FragmentServiceItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsList;

  @Bindable
  protected SelectServiceItemsViewModel mViewModel;

  /**
   * Keeps only the RecyclerView and passes the local observable count through to ViewDataBinding.
   */
  protected FragmentServiceItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
  }

  @Nullable
  public SelectServiceItemsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SelectServiceItemsViewModel viewModel);

  @NonNull
  public static FragmentServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_service_items and returns the binding that data binding creates for it.
    return ViewDataBinding.<FragmentServiceItemsBinding>inflateInternal(inflater, R.layout.fragment_service_items, root, attachToRoot, component);
  }
}
