/*
 * Declares the support option row's single name view and its VehicleSupportOption slot, and offers
 * inflate methods that build the row from its layout. The three-argument form passes the library's
 * default binding component to the four-argument form, which hands it to inflateInternal.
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
 * Binding for one vehicle support option row; the row shows the option's name.
 */
public abstract class ItemVehicleSupportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Written only by the subclass's setSupport, so it is null until an option is set.
   */
  @Bindable
  protected com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportOption mSupport;

  protected ItemVehicleSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setSupport(@Nullable com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportOption support);

  @Nullable
  public com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportOption getSupport() {
    return mSupport;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row
   * itself, as list adapters do.
   */
  @NonNull
  public static ItemVehicleSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed to inflateInternal unchanged.
    return ViewDataBinding.<ItemVehicleSupportBinding>inflateInternal(inflater, R.layout.item_vehicle_support, root, attachToRoot, component);
  }
}
