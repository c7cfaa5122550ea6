/*
 * Base binding for a vehicle-picker item. It exposes the vehicle image, description and VIN views
 * and holds a bindable vehicle-info value, which the generated subclass turns into text and an
 * image. Static inflate methods build it from the item_select_vehicle layout.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.vehicle.VehicleInfo;

public abstract class ItemSelectVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView vin;

  /**
   * Written only through setVehicleInfo in the subclass, which also schedules a rebind.
   */
  @Bindable
  protected VehicleInfo mVehicleInfo;

  protected ItemSelectVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, ImageView image_, TextView description, TextView vin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image_;
    this.description = description;
    this.vin = vin;
  }

  public abstract void setVehicleInfo(@Nullable VehicleInfo vehicleInfo);

  @Nullable
  public VehicleInfo getVehicleInfo() {
    return mVehicleInfo;
  }

  @NonNull
  public static ItemSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSelectVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_vehicle, root, attachToRoot, component);
  }
}
