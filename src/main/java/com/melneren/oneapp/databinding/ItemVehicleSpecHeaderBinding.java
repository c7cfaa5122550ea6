/*
 * Declares the header-row binding for item_vehicle_spec_header. It holds the TextView field and a
 * bindable SpecListItem.Header, whose setter is left to a subclass. The two inflate overloads both
 * reach inflateInternal with that layout resource; the shorter one supplies the default
 * DataBindingComponent.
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

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.vehicle.specs.SpecListItem;

/**
 * Header row of the spec list: one TextView driven by a SpecListItem.Header variable.
 */
public abstract class ItemVehicleSpecHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * Read by the subclass in executeBindings and written through setSpecHeader, which also marks it
   * dirty and schedules a rebind.
   */
  @Bindable
  protected SpecListItem.Header mSpecHeader;

  protected ItemVehicleSpecHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public abstract void setSpecHeader(@Nullable SpecListItem.Header specHeader);

  @NonNull
  public static ItemVehicleSpecHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleSpecHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleSpecHeaderBinding>inflateInternal(inflater, R.layout.item_vehicle_spec_header, root, attachToRoot, component);
  }
}
