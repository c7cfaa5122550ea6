/*
 * Declares the binding for one hourly price row: a bindable LocationHourPrice value with a getter
 * and an abstract setter, plus public day, hours and price text views. The constructor takes a
 * divider view between the day and hours parameters but keeps no field for it, so subclasses must
 * pass the views in exactly that order.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.parkopedia.model.LocationHourPrice;

public abstract class ItemLocationDetailsPricingListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView dayTextView;

  @Bindable protected LocationHourPrice locationHourPrice;

  @NonNull
  public final AppCompatTextView hoursTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  protected ItemLocationDetailsPricingListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatTextView dayTextView,
      android.view.View divider,
      AppCompatTextView hoursTextView,
      AppCompatTextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTextView = dayTextView;
    this.hoursTextView = hoursTextView;
    this.priceTextView = priceTextView;
  }

  public abstract void setLocationHourPrice(@Nullable LocationHourPrice locationHourPrice);

  @Nullable
  public LocationHourPrice getLocationHourPrice() {
    return locationHourPrice;
  }
}
