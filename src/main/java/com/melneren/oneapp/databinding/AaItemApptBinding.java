/*
 * Holds the date and time views of an appointment row and its bound view model, leaving
 * setViewModel to the subclass. Both text views are set once in the constructor; only mViewModel
 * changes.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an appointment row: its date and time.
 */
public abstract class AaItemApptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * Null until setViewModel is first called; getViewModel returns it as is.
   */
  @Bindable
  protected com.melneren.oneapp.androidauto.appointment.adapters.AAAppointmentListAdapter.ApptItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses, and is passed straight to
   * ViewDataBinding.
   */
  protected AaItemApptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateText,
      android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @Nullable
  public com.melneren.oneapp.androidauto.appointment.adapters.AAAppointmentListAdapter.ApptItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.androidauto.appointment.adapters.AAAppointmentListAdapter.ApptItemViewModel viewModel);
}
