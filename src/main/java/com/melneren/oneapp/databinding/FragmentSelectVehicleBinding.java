/*
 * Gives callers the vehicle list of the select-vehicle screen and the bindable
 * SelectVehicleViewModel. The static inflate methods build fragment_select_vehicle and return its
 * concrete binding, whose setViewModel supplies the model the list is drawn from.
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
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle.SelectVehicleViewModel;

public abstract class FragmentSelectVehicleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vehicleList;

  @Bindable
  protected SelectVehicleViewModel viewModel;

  /**
   * Receives views already found in the layout. _localFieldCount is the number of LiveData slots
   * that the concrete binding observes.
   */
  protected FragmentSelectVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vehicleList, TextView tvSelectAVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleList = vehicleList;
  }

  /**
   * The implementation below stores the model and requests a rebind. A null model leads the next
   * pass to hand a null list to setItems.
   */
  public abstract void setViewModel(@Nullable SelectVehicleViewModel viewModel);

  @Nullable
  public SelectVehicleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller pass its own binding component, or null, instead of the default one.
    return ViewDataBinding.<FragmentSelectVehicleBinding>inflateInternal(inflater, R.layout.fragment_select_vehicle, root, attachToRoot, component);
  }
}
