/*
 * Connects the advisor list to the shared scheduling view model. The constructor clears the
 * recycler's tag and forces a full rebind, and setViewModel marks bit 0x1. After either,
 * executeBindings passes the view model's advisor adapter to BindingAdapters.bindAdapter.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

/**
 * Binds the advisor step: the list shows viewModel.advisorAdapter. Dirty bits: 0x1 view model, 0x2
 * full rebind.
 */
public class FragmentMaintenanceAdvisorBindingImpl extends FragmentMaintenanceAdvisorBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public FragmentMaintenanceAdvisorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root view is the RecyclerView itself, so bindings[0] is both the root and the
    // list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentMaintenanceAdvisorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
    );
    this.recyclerView.setTag(null);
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
    if (BR.viewModel == variableId) {
      setViewModel((ScheduleMaintenanceViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ScheduleMaintenanceViewModel viewModel) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScheduleMaintenanceViewModel viewModel = mViewModel;
    // Mask 0x3 covers the view-model bit and the full-rebind bit. With a null view model nothing
    // is bound, so the list keeps whatever adapter it had. The adapter is read once per pass, and
    // later changes to it are not observed here because onFieldChange accepts nothing.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      BindingAdapters.bindAdapter(this.recyclerView, viewModel.getAdvisorAdapter());
    }
  }
}
