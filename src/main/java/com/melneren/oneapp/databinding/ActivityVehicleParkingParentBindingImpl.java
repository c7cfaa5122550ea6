/*
 * Concrete binding for the parking host layout, which has no variables and nothing to observe. The
 * constructor lets mapBindings collect the two views, then marks everything dirty. executeBindings
 * only clears the flags, so hasPendingBindings turns false after the first pass.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.BR;

/**
 * activity_vehicle_parking_parent: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class ActivityVehicleParkingParentBindingImpl extends ActivityVehicleParkingParentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 0: full rebind
  private long mDirtyFlags = -1L;

  /**
   * 2 is the size of the bindings array: slot 0 holds the root FrameLayout, slot 1 the container.
   */
  public ActivityVehicleParkingParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityVehicleParkingParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, matching onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
    );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Tags are cleared once mapBindings has read them. The root must be a FrameLayout, or the cast
    // just above throws.
    this.navHost.setTag(null);
    // Stores this binding on the root view, which is how the binding is later found from its view.
    setRootTag(root);
    // Field initialisers have already run by now, so the -1L start value is replaced here with
    // 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // No variable exists, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole pass: there is no expression to evaluate.
      mDirtyFlags = 0;
    }
  }
}
