/*
 * Declares the data-binding class for a row that shows one CheckBoxFilter's type text. Callers use
 * inflate() to build the layout LayoutIds.item_flex_vehicle_types through
 * ViewDataBinding.inflateInternal, then set the filter. A concrete subclass must implement
 * setCheckBoxFilter, which stores the value and schedules a rebind.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.LayoutIds;
import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter;

public abstract class ItemFlexVehicleTypesBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeText;

  /**
   * Holds the filter last passed to setCheckBoxFilter. It is null until that call is made, and
   * getCheckBoxFilter returns it unchanged.
   */
  @Bindable
  protected CheckBoxFilter checkBoxFilter;

  protected ItemFlexVehicleTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText = typeText;
  }

  public abstract void setCheckBoxFilter(@Nullable CheckBoxFilter checkBoxFilter);

  @NonNull
  public static ItemFlexVehicleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so a null parent with attachToParent
    // false gives a detached row.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlexVehicleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemFlexVehicleTypesBinding)inflateInternal(inflater, LayoutIds.item_flex_vehicle_types, parent, attachToParent, component);
  }

  @Nullable
  public CheckBoxFilter getCheckBoxFilter() {
    return checkBoxFilter;
  }
}
