/*
 * Builds the climate schedule binding from the inflated layout, with no data expressions.
 * mapBindings gathers four slots: the root at 0 and the three views with ids at 1 to 3. The
 * private constructor casts slots 1 to 3 into the base fields. setViewModel stores the model and
 * raises bit 0x1, and invalidateAll sets bit 0x2. Each schedules a rebind, and executeBindings
 * only clears the bits.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.ev.EvClimateScheduleViewModel;

/**
 * activity_ev_climate_schedule has no expressions: its views are found by id and the view model is only held.
 */
public class ActivityEvClimateScheduleBindingImpl extends ActivityEvClimateScheduleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityEvClimateScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityEvClimateScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; the pending view-model bit is dropped, but the pass does the same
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
    // Only the viewModel id is taken; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((EvClimateScheduleViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable EvClimateScheduleViewModel viewModel) {
    // Stored before the bit is raised, so the scheduled pass sees the model.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Clearing the bits completes the pass, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
