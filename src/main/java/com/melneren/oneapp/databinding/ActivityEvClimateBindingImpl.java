/*
 * Fills the EV climate base binding from the inflated layout and keeps only dirty-bit bookkeeping,
 * since no view reads the model. The public constructor has mapBindings gather seven slots by id,
 * and the private one casts them into the base's view fields. setViewModel stores the model,
 * raises bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and executeBindings clears all
 * bits.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.ev.EvClimateViewModel;

/**
 * activity_ev_climate has no expressions: its views are found by id and the view model is only held.
 */
public class ActivityEvClimateBindingImpl extends ActivityEvClimateBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.climate_circleprogress, 1);
    sViewsWithIds.put(R.id.climate_info_img, 2);
    sViewsWithIds.put(R.id.contacting_vehicle, 3);
    sViewsWithIds.put(R.id.fragment_container, 4);
    sViewsWithIds.put(R.id.loading, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
   * pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityEvClimateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root LinearLayout at 0 plus the six ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityEvClimateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields because no LiveData or observable is watched.
    super(bindingComponent, root, 0
        , (elbenex.commonlib.arcprogress.CircleProgress) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending view-model bit is folded in; the pass does the same
      // either way.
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
    // Any other variable id returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((EvClimateViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable EvClimateViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the bindable viewModel property, even though this layout reads nothing
    // from it.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the bits is the whole pass; hasPendingBindings is false afterwards until the next
      // set or invalidate.
      mDirtyFlags = 0;
    }
  }
}
