/*
 * Keeps the five row views that the subclass maps from the layout as public final fields, and
 * holds the NpViewModel that supplies their state in mViewModel. The subclass implements
 * setViewModel so that storing a model also schedules a rebind. getViewModel returns the last
 * model set, or null before any.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one notification preference row: its name and subtitle, and a switch per channel
 * (push, e-mail, SMS) shown when the channel is available, whose toggles go to the view model.
 */
public abstract class ItemNotificationPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.Switch pushSwitch;

  @NonNull
  public final android.widget.Switch emailSwitch;

  @NonNull
  public final android.widget.Switch smsSwitch;

  /**
   * Read by the subclass on every rebind and on every switch toggle.
   */
  @Bindable
  protected com.melneren.oneapp.adapter.NotificationsPreferenceAdapter.NpViewModel mViewModel;

  /**
   * Views are passed in the order name, subtitle, push, e-mail, SMS, matching the subclass's slots
   * 1 to 5.
   */
  protected ItemNotificationPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameText,
      android.widget.TextView subtitleText,
      android.widget.Switch pushSwitch,
      android.widget.Switch emailSwitch,
      android.widget.Switch smsSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.pushSwitch = pushSwitch;
    this.emailSwitch = emailSwitch;
    this.smsSwitch = smsSwitch;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.adapter.NotificationsPreferenceAdapter.NpViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.adapter.NotificationsPreferenceAdapter.NpViewModel getViewModel() {
    return mViewModel;
  }
}
