/*
 * Keeps the mileage row in step with its view model. One LiveData, observed under id 0, drives the
 * mileage text, and the row's click calls onEditMileageClick. Dirty bits are ORed in under the
 * object lock and taken and cleared at once by executeBindings. That method reruns the text block
 * for any bit and sets the click listener only on full rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.generated.callback.ClickCallback;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Binds a row to its view model: getMileage -> mileageText (text).
 * A click on the row calls the view model.
 * Dirty bits: 0x1 getMileage, 0x2 view model, 0x4 full rebind.
 */
public class AaItemMaintenanceMileageBindingImpl extends AaItemMaintenanceMileageBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  public AaItemMaintenanceMileageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the mileage text at 1. The super call's 1 is the number of
    // observed LiveData fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AaItemMaintenanceMileageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mileageText.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets, rather than adds, the full-rebind bit 0x4 and drops other pending bits, since this
      // bit alone reruns both blocks.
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
      setViewModel((com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceMileageItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceMileageItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The range check allows only id 0, the mileage LiveData, and only for whole-value changes; it
    // sets bit 0x1.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Nullable
  private Object observe(int localFieldId, @Nullable LiveData<?> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data != null ? data.getValue() : null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceMileageItemViewModel viewModel = mViewModel;
    // 0x7 covers all three bits, so the text is rebound on a mileage change, a new view model or a
    // full rebind. A null value sets null text.
    if ((dirtyFlags & 0x7L) != 0) {
      Object value = observe(0, viewModel != null ? viewModel.getMileage() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageText, value != null ? String.valueOf(value) : null);
    }
    // Set only on full rebind. handleClick reads the current mViewModel, so changing the model
    // needs no new listener.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewClickBinder.setOnClickListener(this.mboundView0, mCallback1);
    }
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceMileageItemViewModel viewModel = mViewModel;
    // Does nothing while no view model is set.
    if (viewModel != null) {
      viewModel.onEditMileageClick();
    }
  }
}
