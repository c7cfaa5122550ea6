/*
 * Binds one vehicle-status list item: the VehicleStatus category fills the label, and the
 * sub-adapter is set on the nested RecyclerView. Each setter stores its value, sets its own dirty
 * bit (0x1 for the adapter, 0x2 for the status, 0x4 from invalidateAll) and requests a rebind.
 * executeBindings then updates only the views whose inputs changed. Nothing is observed, so a
 * change inside an existing VehicleStatus object does not show until a setter or invalidateAll
 * runs again.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VehicleStatusMainListItemBindingImpl extends VehicleStatusMainListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all three views are located through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public VehicleStatusMainListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root (0), statusText (1) and recyclerView (2).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VehicleStatusMainListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 is in both masks tested by executeBindings, so a full invalidation updates both the
        // label and the adapter.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Two variable ids are recognised, and any other id returns false.
    if (99 == variableId) {
      setSubAdapter((com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusSubAdapter) variable);
    }
    else if (98 == variableId) {
      setVehicleStatus((com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVehicleStatus(
      @Nullable com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatus vehicleStatus) {
    this.mVehicleStatus = vehicleStatus;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public void setSubAdapter(
      @Nullable com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusSubAdapter subAdapter) {
    this.mSubAdapter = subAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter called during the pass keeps
    // its bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusSubAdapter subAdapter
    com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusSubAdapter subAdapter = mSubAdapter;
    // field com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatus vehicleStatus
    com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatus vehicleStatus = mVehicleStatus;
    // read vehicleStatus.category
    java.lang.String vehicleStatusCategory = null;

    // 0x6 means the status changed or a full invalidation. For example, setVehicleStatus alone
    // leaves dirtyFlags at 0x2: 0x2 & 0x6 is non-zero, so the category is reread and the text set,
    // while 0x2 & 0x5 is 0, so the adapter is not set again.
    if ((dirtyFlags & 0x6L) != 0) {
        // A null status leaves the category null, and that null is passed to setText.
        if (vehicleStatus != null) {
            vehicleStatusCategory = vehicleStatus.getCategory();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // 0x5 means the sub-adapter changed or a full invalidation.
        com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.recyclerView, subAdapter);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, vehicleStatusCategory);
    }
  }
}
