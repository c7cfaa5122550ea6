/*
 * Abstract binding for the item_vehicle_image layout. It exposes the single ImageView and holds a
 * bindable VehicleInfo, which a subclass setter stores and binds to the image; the static inflate
 * methods build an instance from the layout resource.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.vehicle.VehicleInfo;

public abstract class ItemVehicleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected VehicleInfo vehicleInfo;

  protected ItemVehicleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * ItemVehicleImageBindingImpl stores the value, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setVehicleInfo(@Nullable VehicleInfo vehicleInfo);

  @Nullable
  public VehicleInfo getVehicleInfo() {
    return vehicleInfo;
  }

  @NonNull
  public static ItemVehicleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleImageBinding>inflateInternal(inflater, R.layout.item_vehicle_image, root, attachToRoot, component);
  }
}
