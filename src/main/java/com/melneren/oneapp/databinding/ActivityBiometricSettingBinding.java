/*
 * Declares the biometric switch field and the view model slot that an implementing binding fills
 * and rebinds.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.BiometricSettingViewModel;

/**
 * Binding for activity_biometric_setting: the biometric switch and the view model variable.
 */
public abstract class ActivityBiometricSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat biometricSwitch;

  @Bindable
  protected BiometricSettingViewModel mViewModel;

  protected ActivityBiometricSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat biometricSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricSwitch = biometricSwitch;
  }

  /**
   * ActivityBiometricSettingBindingImpl stores the model here, sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BiometricSettingViewModel viewModel);

  @Nullable
  public BiometricSettingViewModel getViewModel() {
    return mViewModel;
  }
}
