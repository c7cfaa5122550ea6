/*
 * Abstract binding for the vehicle-specs screen. It keeps the toolbar and the list view and holds
 * the VehicleSpecsViewModel that ActivityVehicleSpecBindingImpl reads in its binding pass.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsViewModel;

/**
 * Base of the vehicle-specs layout: the toolbar and the list of spec rows.
 */
public abstract class ActivityVehicleSpecBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Read by getViewModel. ActivityVehicleSpecBindingImpl.setViewModel writes it and flags a
   * rebind.
   */
  @Bindable
  protected VehicleSpecsViewModel mViewModel;

  protected ActivityVehicleSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerview = recyclerview;
  }

  /**
   * Null is accepted; the Impl then hands a null item list to the list adapter helper.
   */
  public abstract void setViewModel(@Nullable VehicleSpecsViewModel viewModel);

  @Nullable
  public VehicleSpecsViewModel getViewModel() {
    return mViewModel;
  }
}
