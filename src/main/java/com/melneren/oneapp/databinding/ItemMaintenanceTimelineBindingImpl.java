/*
 * Maps the three timeline texts by id into slots 1 to 3, with the root LinearLayout in slot 0.
 * setDetails sets bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings clears those bits and touches no view, so a rebind only makes hasPendingBindings
 * return false again.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceDetails;

/**
 * item_maintenance_timeline has no expressions: its texts are found by id and set by the adapter,
 * and the schedule entry is only held. No BR id names "details", so setVariable takes none.
 */
public class ItemMaintenanceTimelineBindingImpl extends ItemMaintenanceTimelineBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.maintenanceTimeLineStatus, 1);
    sViewsWithIds.put(R.id.textmaintenanceList, 2);
    sViewsWithIds.put(R.id.textmaintenanceSubHeaderList, 3);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 0x2 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ItemMaintenanceTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three id-mapped texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMaintenanceTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
  public void setDetails(@Nullable ScheduleMaintenanceDetails details) {
    // The entry is stored for getDetails. No view reads it here, so setting it changes nothing on
    // screen.
    this.mDetails = details;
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
    // Only the bits are cleared; the texts keep whatever the adapter last wrote.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
