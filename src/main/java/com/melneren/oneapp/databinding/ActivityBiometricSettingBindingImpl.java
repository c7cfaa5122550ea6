/*
 * Keeps the biometric switch and the view model's enabled value in step in both directions.
 * executeBindings registers the enabled value as local field 0, so its changes come back through
 * onFieldChange and lead to another pass. The switch's own changes go out through the lambda
 * listener.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.ui.BiometricSettingViewModel;

/**
 * Binds activity_biometric_setting: the switch shows viewModel.enabled (local field 0), and a
 * change of the switch goes to viewModel.setEnabled. Flag 0x1 rebinds the switch, 0x2 (first pass)
 * sets its listener.
 */
public class ActivityBiometricSettingBindingImpl extends ActivityBiometricSettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by id. mapBindings still fills two slots, the root at 0 and the switch at
   * 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Reads mViewModel at each change, so it follows the current model. With no model set, the
   * change is dropped.
   */
  private final CompoundButton.OnCheckedChangeListener biometricSwitchCheckedChanged =
      (button, isChecked) -> {
        BiometricSettingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.setEnabled(isChecked);
        }
      };

  private long mDirtyFlags = -1L;

  public ActivityBiometricSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityBiometricSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field is the enabled value registered in executeBindings.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.biometricSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x3L;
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
      setViewModel((BiometricSettingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BiometricSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change reported with BR._all marks the switch dirty. A single property id returns
    // false and sets nothing.
    if (fieldId == BR._all) {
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
    BiometricSettingViewModel viewModel = mViewModel;
    // Runs on every pass, moving the observation to the current model's enabled value, or dropping
    // it when the model is null.
    updateRegistration(0, viewModel != null ? viewModel.getEnabled() : null);
    if (viewModel != null) {
      // Runs on every pass that has a model, not only when bit 0x1 is set. The library adapter
      // changes the switch only when the value differs, so a rebind with the same value does not
      // fire the listener.
      CompoundButtonBindingAdapter.setChecked(this.biometricSwitch, viewModel.getEnabled().get());
    }
    // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass and
    // after a full invalidate.
    if ((dirtyFlags & 0x2L) != 0) {
      this.biometricSwitch.setOnCheckedChangeListener(biometricSwitchCheckedChanged);
    }
  }
}
