/*
 * Declares the three text views of a parking result row and two bound inputs, an
 * AvailableLocations and a separate location name string. Each input has a getter and an abstract
 * setter for the subclass.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One parking spot of the results: name, price and opening hours.
 */
public abstract class ItemVehicleparkinglocationlistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hoursText;

  /**
   * Null until the subclass's setLocations runs, and read back by getLocations.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.model.AvailableLocations mLocations;

  /**
   * Kept apart from mLocations and written by its own setter.
   */
  @Bindable
  protected String mLocationName;

  /**
   * The views come from the inflated row in the order name, price, hours.
   */
  protected ItemVehicleparkinglocationlistBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView hoursText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.hoursText = hoursText;
  }

  public abstract void setLocations(@Nullable com.melneren.oneapp.ui.parkopedia.model.AvailableLocations locations);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.model.AvailableLocations getLocations() {
    return mLocations;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }
}
