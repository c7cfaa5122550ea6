/*
 * Declares the binding contract for a timeslot row: it keeps the title and subtitle text views
 * passed in by the subclass constructor, and the TimeslotItemViewModel in mViewModel. getViewModel
 * returns that field, which is null until a model is stored, and subclasses implement
 * setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTimeslotAdapter;

public abstract class AaItemTimeslotBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected BaseScheduleMaintenanceTimeslotAdapter.TimeslotItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots the
   * subclass uses.
   */
  protected AaItemTimeslotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Nullable
  public BaseScheduleMaintenanceTimeslotAdapter.TimeslotItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BaseScheduleMaintenanceTimeslotAdapter.TimeslotItemViewModel viewModel);
}
