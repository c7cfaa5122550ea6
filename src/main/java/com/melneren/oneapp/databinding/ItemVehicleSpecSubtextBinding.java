/*
 * Declares the binding for item_vehicle_spec_subtext, exposing its two TextViews and a bindable
 * SpecListItem.Subtext held in mSpecSubtext. Instances come from the static inflate methods, which
 * pass that layout resource to inflateInternal. The three-argument form supplies the default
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
 * Binding for item_vehicle_spec_subtext: titleText and subtitleText, with a
 * SpecListItem.Subtext variable assigned through setSpecSubtext.
 */
public abstract class ItemVehicleSpecSubtextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected SpecListItem.Subtext mSpecSubtext;

  protected ItemVehicleSpecSubtextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Left to a subclass; mSpecSubtext has no getter here, so this setter is the only public way to
   * reach it.
   */
  public abstract void setSpecSubtext(@Nullable SpecListItem.Subtext specSubtext);

  @NonNull
  public static ItemVehicleSpecSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleSpecSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleSpecSubtextBinding>inflateInternal(inflater, R.layout.item_vehicle_spec_subtext, root, attachToRoot, component);
  }
}
