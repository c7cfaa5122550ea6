/*
 * Concrete binding that finds six id-tagged views under a ConstraintLayout root and tracks whether
 * a rebind is pending. The public constructor builds the bindings array with mapBindings. The
 * private one casts each slot, hands the views to the parent, links the binding to the root and
 * calls invalidateAll to schedule a first pass. No expressions are bound, so executeBindings only
 * clears the flags that invalidateAll set.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.ui.reservation.FXDetailLandingViewModel;

public class FxActivityDetailLandingBindingImpl extends FxActivityDetailLandingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slot in the bindings array
  static {
    // Slot 0 is the root, so the ids start at 1. Each slot must be read back with the matching
    // cast, for example slot 6 as MaterialButton.
    sViewsWithIds.put(ViewIds.viewTopShadow, 1);
    sViewsWithIds.put(ViewIds.tvTitle, 2);
    sViewsWithIds.put(ViewIds.tlTab, 3);
    sViewsWithIds.put(ViewIds.vpRecord, 4);
    sViewsWithIds.put(ViewIds.line, 5);
    sViewsWithIds.put(ViewIds.btNewReservation, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces the value with 2L.
   */
  private long mDirtyFlags = -1L;

  public FxActivityDetailLandingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: the root at index 0 plus the six ids mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FxActivityDetailLandingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not by index, which is why the indices
    // look shuffled. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0, (MaterialButton) bindings[6], (View) bindings[5],
        (TabLayout) bindings[3], (TextView) bindings[2], (View) bindings[1],
        (ViewPager2) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root view's tag after mapBindings has read it, then setRootTag links this binding
    // to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Trace: this sets 2, hasPendingBindings returns true, and executeBindings resets the flags
      // to 0, after which it returns false.
      mDirtyFlags = 2L;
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
    // Only the viewModel id is handled. Any other id changes nothing and returns false, so the
    // caller knows it was not accepted.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((FXDetailLandingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FXDetailLandingViewModel viewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
