/*
 * Declares the binding for a parking row with two buttons. It exposes both buttons and four
 * bindable values: the parking payload, one label for each button, and a listener. The concrete
 * subclass supplies the setters; no getters or inflate helpers are declared here.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;

public abstract class ItemDashboardParkingButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @Bindable
  protected VehicleParkingCardItemPayload mParkingPayload;

  @Bindable
  protected String mFirstLabel;

  @Bindable
  protected String mSecondLabel;

  @Bindable
  protected VehicleParkingItemListener mBinder;

  /**
   * view3 is accepted to keep the layout's view order but is not stored.
   */
  protected ItemDashboardParkingButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton firstButton, View view3, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setParkingPayload(@Nullable VehicleParkingCardItemPayload parkingPayload);

  public abstract void setFirstLabel(@Nullable String firstLabel);

  public abstract void setSecondLabel(@Nullable String secondLabel);

  public abstract void setBinder(@Nullable VehicleParkingItemListener binder);
}
