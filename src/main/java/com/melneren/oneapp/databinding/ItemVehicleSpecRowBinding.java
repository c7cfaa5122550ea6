/*
 * Declares the binding for item_vehicle_spec_row, with two TextViews, titleText and valueText, and
 * a bindable SpecListItem.Row that a subclass setter fills. Both inflate overloads end in
 * inflateInternal with that layout; the shorter one passes the default DataBindingComponent.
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
 * Name/value row of the spec list, driven by a SpecListItem.Row variable.
 */
public abstract class ItemVehicleSpecRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Written through setSpecRow, which in ItemVehicleSpecRowBindingImpl also marks it dirty and
   * schedules a rebind.
   */
  @Bindable
  protected SpecListItem.Row mSpecRow;

  protected ItemVehicleSpecRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setSpecRow(@Nullable SpecListItem.Row specRow);

  @NonNull
  public static ItemVehicleSpecRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleSpecRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleSpecRowBinding>inflateInternal(inflater, R.layout.item_vehicle_spec_row, root, attachToRoot, component);
  }
}
