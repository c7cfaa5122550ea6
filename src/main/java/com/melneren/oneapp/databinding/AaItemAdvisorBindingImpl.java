/*
 * Keeps an advisor row in step with its view model: the name LiveData fills the label, and a click
 * on the root layout calls onAdvisorClicked. setViewModel and name changes only set dirty bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and updates only
 * what they touch.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceAdvisorAdapter;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Binds an advisor row: the label shows the advisor's name (viewModel.name) and a click on the row calls
 * viewModel.onAdvisorClicked(). Dirty bits: 0x1 label value, 0x2 view model, 0x4 full rebind.
 */
public class AaItemAdvisorBindingImpl extends AaItemAdvisorBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to the full-rebind
   * bit 0x4 before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public AaItemAdvisorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects two views from the layout: index 0 is the root ConstraintLayout and index 1 is the
    // label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AaItemAdvisorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
      setViewModel((BaseScheduleMaintenanceAdvisorAdapter.AdvisorItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BaseScheduleMaintenanceAdvisorAdapter.AdvisorItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the viewModel property; the views themselves are updated later, when
    // the requested rebind runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the name LiveData in slot 0 is observed, so any other slot or field id is ignored and
    // false is returned.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseScheduleMaintenanceAdvisorAdapter.AdvisorItemViewModel viewModel = mViewModel;
    // Mask 0x7 covers all three bits, so a name change, a new view model or a full rebind each
    // refresh the label. For example, setViewModel alone leaves 0x2, and 0x2 & 0x7 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<String> text = viewModel != null ? viewModel.getName() : null;
      // Points slot 0 at the current LiveData so later name changes reach onFieldChange. With a
      // null view model the slot is cleared and the label gets null.
      updateLiveDataRegistration(0, text);
      TextViewBindingAdapter.setText(this.label, text != null ? text.getValue() : null);
    }
    // The click is wired only on a full rebind, because the callback reads mViewModel at click
    // time and so need not change with it.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewClickBinder.setOnClick(this.mboundView0, mCallback1);
    }
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    BaseScheduleMaintenanceAdvisorAdapter.AdvisorItemViewModel viewModel = mViewModel;
    // A click before any view model is set does nothing.
    if (viewModel != null) {
      viewModel.onAdvisorClicked();
    }
  }
}
