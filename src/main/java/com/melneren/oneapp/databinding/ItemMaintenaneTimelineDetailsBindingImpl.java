/*
 * Binds a task row whose two text views have no ids, so mapBindings fills its three slots from
 * binding tags alone and the views stay in private fields. setTasks and invalidateAll mark bits
 * and request a rebind. executeBindings later takes and clears the bits in one locked step, then
 * writes both descriptions if any bit was set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.model.dealer.MaintenanceTasks;

/**
 * Binds a task row: the service item's description and its operating condition. Dirty bits: 0x1
 * tasks, 0x2 full rebind. No BR id names "tasks", so setVariable takes none.
 */
public class ItemMaintenaneTimelineDetailsBindingImpl extends ItemMaintenaneTimelineDetailsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  private long mDirtyFlags = -1L;

  public ItemMaintenaneTimelineDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMaintenaneTimelineDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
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
  public void setTasks(@Nullable MaintenanceTasks tasks) {
    this.mTasks = tasks;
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
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a setTasks that lands during the pass sets a
      // fresh bit and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MaintenanceTasks tasks = mTasks;
    // Both known bits fall under this mask, so any pending change rewrites both texts. After
    // setTasks the flags are 0x1, 0x1 & 0x3 is 1, and the row is redrawn. With null tasks, both
    // texts become null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, tasks != null ? tasks.getServiceItemDescription() : null);
      TextViewBindingAdapter.setText(this.mboundView2, tasks != null ? tasks.getOperatingCondDescription() : null);
    }
  }
}
