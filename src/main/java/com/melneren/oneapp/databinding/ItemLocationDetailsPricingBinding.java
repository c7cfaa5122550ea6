/*
 * Declares the binding for a pricing block: bindable LocationPrices and
 * ParkingLocationPricingAdapter values with getters and abstract setters, plus a public days text
 * view and prices RecyclerView. The subclass fills daysTextView from the prices and attaches the
 * adapter to the RecyclerView, each on its own dirty bit, so the two variables can be set in
 * either order.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationPricingAdapter;
import com.melneren.oneapp.ui.parkopedia.model.LocationPrices;

public abstract class ItemLocationDetailsPricingBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView daysTextView;

  @Bindable protected LocationPrices locationPrices;

  /**
   * Held so getPricingAdapter returns what was last set; the RecyclerView receives it only on the
   * next rebind.
   */
  @Bindable protected ParkingLocationPricingAdapter pricingAdapter;

  @NonNull
  public final RecyclerView pricesRecyclerView;

  protected ItemLocationDetailsPricingBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatTextView daysTextView,
      RecyclerView pricesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysTextView = daysTextView;
    this.pricesRecyclerView = pricesRecyclerView;
  }

  public abstract void setLocationPrices(@Nullable LocationPrices locationPrices);

  public abstract void setPricingAdapter(@Nullable ParkingLocationPricingAdapter pricingAdapter);

  @Nullable
  public ParkingLocationPricingAdapter getPricingAdapter() {
    return pricingAdapter;
  }

  @Nullable
  public LocationPrices getLocationPrices() {
    return locationPrices;
  }
}
