/*
 * Abstract binding for the warning-lights screen. It holds the toolbar, the search EditText, the
 * list, a FrameLayout and the WarningItemsListViewModel, which ActivityWarningLightsBindingImpl
 * uses only to fetch the list adapter.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melneren.oneapp.ui.garage.WarningItemsListViewModel;

/**
 * Base of the warning-lights layout: the toolbar, the search box, the list and the overlay shown while a light's sheet is open.
 */
public abstract class ActivityWarningLightsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final RecyclerView rvWarningLights;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, including null.
   */
  @Bindable
  protected WarningItemsListViewModel mViewModel;

  /**
   * The views arrive in the order of bindings slots 1 to 4 as mapped by the subclass.
   * _localFieldCount is 0 there.
   */
  protected ActivityWarningLightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      EditText etSearchBox,
      RecyclerView rvWarningLights,
      FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.etSearchBox = etSearchBox;
    this.rvWarningLights = rvWarningLights;
    this.topLayout = topLayout;
  }

  /**
   * The Impl stores the model, sets its flag and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable WarningItemsListViewModel viewModel);

  @Nullable
  public WarningItemsListViewModel getViewModel() {
    return mViewModel;
  }
}
