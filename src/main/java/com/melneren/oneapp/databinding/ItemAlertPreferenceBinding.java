/*
 * Declares the switch and title views and the bindable ApViewModel for one notification-preference
 * row. Implementations override setViewModel to store the model and schedule a rebind;
 * getViewModel returns the stored field.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.adapter.NotificationsPreferenceAdapter;

public abstract class ItemAlertPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final Switch alertSwitch;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected NotificationsPreferenceAdapter.ApViewModel viewModel;

  /**
   * Only the switch and the title are stored here; the implementation keeps the root layout
   * itself.
   */
  protected ItemAlertPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch alertSwitch, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSwitch = alertSwitch;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable NotificationsPreferenceAdapter.ApViewModel viewModel);

  @Nullable
  public NotificationsPreferenceAdapter.ApViewModel getViewModel() {
    return viewModel;
  }
}
