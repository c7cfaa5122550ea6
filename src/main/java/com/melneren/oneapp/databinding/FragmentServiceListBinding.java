/*
 * Declares the binding for the fragment_service_list layout. It holds the layout's RecyclerView
 * and a bindable ServiceListViewModel, and leaves setViewModel and the rebinding logic to the
 * concrete subclass. Callers get an instance through inflate, which hands this layout resource to
 * inflateInternal.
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
import com.melneren.oneapp.ui.service.list.ServiceListViewModel;

public abstract class FragmentServiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ServiceListViewModel mViewModel;

  /**
   * Only the RecyclerView is stored. _localFieldCount tells the base class how many observable
   * slots the subclass registers through updateLiveDataRegistration.
   */
  protected FragmentServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public ServiceListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ServiceListViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component. getViewModel returns null until setViewModel has
   * been called on the result.
   */
  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, root, attachToRoot, component);
  }
}
