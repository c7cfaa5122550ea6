/*
 * Shows one pricing row of a LocationHourPrice. The constructor maps the inflated layout into five
 * slots and schedules a first bind. setLocationHourPrice and invalidateAll only set dirty bits
 * under the object lock and request a rebind. executeBindings later copies the time band, extra
 * information and hourly rate into the three text views. The price can only be set through its
 * typed setter, because setVariable accepts no id.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.ui.parkopedia.model.LocationHourPrice;

/**
 * item_location_details_pricing_list: one price row, its time band, extra information and the
 * hourly rate of a LocationHourPrice.
 */
public class ItemLocationDetailsPricingListBindingImpl extends ItemLocationDetailsPricingListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the divider is looked up by id, into slot 4. Slots 1 to 3 are not in this table, so
    // mapBindings finds those text views through their binding tags.
    sViewsWithIds.put(com.melneren.oneapp.R.id.divider, 4);
  }

  // bit 0: locationHourPrice changed; bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ItemLocationDetailsPricingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemLocationDetailsPricingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.dayTextView.setTag(null);
    this.hoursTextView.setTag(null);
    this.priceTextView.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first pass fills the texts even if no price is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLocationHourPrice(@Nullable LocationHourPrice locationHourPrice) {
    this.locationHourPrice = locationHourPrice;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The bits are dropped without being read, so each pass rewrites all three texts. With a
      // null price, each text is set to null.
      mDirtyFlags = 0;
    }
    LocationHourPrice hourPrice = locationHourPrice;
    TextViewBindingAdapter.setText(this.dayTextView, hourPrice != null ? hourPrice.getTimeBand() : null);
    TextViewBindingAdapter.setText(this.hoursTextView, hourPrice != null ? hourPrice.getAdditionalInfo() : null);
    TextViewBindingAdapter.setText(this.priceTextView, hourPrice != null ? hourPrice.onHourlyRate() : null);
  }
}
