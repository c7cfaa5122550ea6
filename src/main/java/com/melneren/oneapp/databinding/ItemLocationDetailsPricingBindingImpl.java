/*
 * Binds a parking-location pricing block: the days text from LocationPrices goes into
 * daysTextView, and the ParkingLocationPricingAdapter is attached to pricesRecyclerView through
 * BindingAdapters.bindAdapter. The two variables use separate dirty bits, 0x1 and 0x2, so changing
 * the prices does not reattach the adapter and replacing the adapter does not rewrite the text;
 * bit 0x4 from invalidateAll forces both. Setters mark their bits and request a rebind, and
 * executeBindings updates the views from a locked snapshot of the flags.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationPricingAdapter;
import com.melneren.oneapp.ui.parkopedia.model.LocationPrices;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class ItemLocationDetailsPricingBindingImpl extends ItemLocationDetailsPricingBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is found by id: the three slots passed to mapBindings are the root, the days text and
   * the recycler view.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = null;
  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: locationPrices, 0x2: pricingAdapter, 0x4: rebind everything
  private long mDirtyFlags = -1L;

  public ItemLocationDetailsPricingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLocationDetailsPricingBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the days text view and slot 2 the RecyclerView, matching the superclass
    // constructor order.
    super(
        bindingComponent,
        root,
        0,
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.daysTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pricesRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 58 and 57 match the ids each setter passes to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (58 == variableId) {
      setLocationPrices((com.melneren.oneapp.ui.parkopedia.model.LocationPrices) variable);
    } else if (57 == variableId) {
      setPricingAdapter(
          (com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationPricingAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocationPrices(
      @Nullable com.melneren.oneapp.ui.parkopedia.model.LocationPrices locationPrices) {
    this.locationPrices = locationPrices;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setPricingAdapter(
      @Nullable
          com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationPricingAdapter pricingAdapter) {
    this.pricingAdapter = pricingAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock lets a setter that runs during this pass queue its bit for the
      // next rebind.
      mDirtyFlags = 0;
    }
    String locationPricesDays = null;
    LocationPrices locationPrices = this.locationPrices;
    ParkingLocationPricingAdapter pricingAdapter = this.pricingAdapter;

    // A null locationPrices leaves the days string null, which clears the text view.
    if ((dirtyFlags & 0x5L) != 0 && locationPrices != null) {
      locationPricesDays = locationPrices.getDays();
    }

    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.daysTextView, locationPricesDays);
    }
    // Example: setting only the adapter gives flags 0x2, so this branch runs and the text branch
    // above (mask 0x5) is skipped; a null adapter is passed to bindAdapter unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindAdapter(this.pricesRecyclerView, pricingAdapter);
    }
  }
}
