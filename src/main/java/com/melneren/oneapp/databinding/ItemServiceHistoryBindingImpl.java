/*
 * Binds a ServiceListItem.PastItem to one list row. setItem or setVariable stores the item, sets a
 * dirty bit and asks for a rebind. executeBindings later copies the item's date, provider, vehicle
 * and mileage into six views. No observable is registered, so a change inside an item that is
 * already bound reaches the views only after setItem or invalidateAll is called again.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.service.list.ServiceListItem;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

import java.util.Date;

/**
 * Fills a past service row: month, day and year of the service date, its provider (dashes when
 * none), the vehicle description, and the mileage with its unit. Dirty bits: 0x1 item, 0x2 full
 * rebind.
 */
public class ItemServiceHistoryBindingImpl extends ItemServiceHistoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the chevron and the date container are looked up by id, into slots 7 and 8; the other
   * views are found through their layout tags, which is why mapBindings gets nine slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.chevron, 7);
    sViewsWithIds.put(R.id.date_container, 8);
  }

  /**
   * All bits are set at construction, so the binding counts as pending until the first
   * executeBindings; the constructor's invalidateAll then narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemServiceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemServiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields are passed here, so onFieldChange has nothing to track.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.amount.setTag(null);
    this.detail.setTag(null);
    this.historyDate.setTag(null);
    this.status.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is a plain assignment, not an OR, so any pending bit is replaced; nothing is lost
      // because 0x2 alone passes the 0x3 test in executeBindings.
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
    if (BR.item == variableId) {
      setItem((ServiceListItem.PastItem) variable);
      return true;
    }
    // Any other id returns false, which tells the caller this layout has no such variable.
    return false;
  }

  @Override
  public void setItem(@Nullable ServiceListItem.PastItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and zeroed under the lock, so a setItem that arrives during binding sets a
      // fresh bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ServiceListItem.PastItem item = mItem;
    // A null item skips the whole block, so every view keeps the text it was last given.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      Date serviceDate = item.getDate();
      String provider = item.getProvider();
      BindingAdapters.bindMonth(this.title, serviceDate);
      BindingAdapters.bindDayOfMonth(this.detail, serviceDate);
      BindingAdapters.bindYear(this.status, serviceDate);
      // Only null falls back to the Common_Dashes string; an empty provider is shown as empty.
      TextViewBindingAdapter.setText(this.historyDate,
          provider == null ? historyDate.getResources().getString(R.string.Common_Dashes) : provider);
      TextViewBindingAdapter.setText(this.subtitle, item.getVehicleDescription());
      BindingAdapters.bindMileage(this.amount, item.getMileage(), item.getUnit());
    }
  }
}
