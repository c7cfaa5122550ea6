/*
 * Declares the views and the bindable SecuritySettingsViewModel slot for the account security
 * settings screen. Only five of the received views become fields, and getViewModel returns what
 * ActivityAccountSecuritySettingsBindingImpl.setViewModel stored in mViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.ui.accountsettings.SecuritySettingsViewModel;

public abstract class ActivityAccountSecuritySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout authorization;

  @NonNull
  public final Switch authorizationSwitch;

  @NonNull
  public final TextView messageAuthentication;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SecuritySettingsViewModel mViewModel;

  /**
   * Parameter and field names differ: loginMessageAuthentifTv becomes messageAuthentication,
   * accountSecurityUserName becomes statusText and accountSecurityToolbar becomes toolbar. The
   * other seven views are accepted but not kept as fields.
   */
  protected ActivityAccountSecuritySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountSecurityUserName,
      AppBarLayout accountSecurityAppbar, TextView accountSecurityAuthentif,
      TextView accountSecurityBiometricLogin, TextView accountSecurityLogin, Toolbar accountSecurityToolbar,
      RelativeLayout authorization, RelativeLayout authorizationContainer, ConstraintLayout biometric,
      RelativeLayout login, TextView loginMessageAuthentifTv, Switch authorizationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorization = authorization;
    this.authorizationSwitch = authorizationSwitch;
    this.messageAuthentication = loginMessageAuthentifTv;
    this.statusText = accountSecurityUserName;
    this.toolbar = accountSecurityToolbar;
  }

  public abstract void setViewModel(@Nullable SecuritySettingsViewModel viewModel);

  @Nullable
  public SecuritySettingsViewModel getViewModel() {
    return mViewModel;
  }
}
