/*
 * Abstract binding for the add-service screen: it exposes the recycler view, holds a bindable view
 * model that a subclass sets, and offers static inflate methods for the fragment_add_service
 * layout.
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

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceViewModel;

public abstract class FragmentAddServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AddServiceViewModel viewModel;

  /**
   * Passes _localFieldCount to the base class as the observed-field count.
   */
  protected FragmentAddServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvStep, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AddServiceViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel stores a model.
   */
  @Nullable
  public AddServiceViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default binding component.
   */
  @NonNull
  public static FragmentAddServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_add_service with the given component; attachToRoot decides whether the new
   * views are added to root, as with LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static FragmentAddServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddServiceBinding>inflateInternal(inflater, R.layout.fragment_add_service, root, attachToRoot, component);
  }
}
