/*
 * Declares the binding contract for a service item row: it holds the button, description and title
 * views supplied by the subclass constructor, plus the ServiceItemViewModel kept in mViewModel.
 * Subclasses implement setViewModel, and getViewModel returns whatever was last stored, or null
 * before any model is set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter;

public abstract class AaItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @Bindable
  protected BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and gives the number of observable
   * slots the subclass will use.
   */
  protected AaItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel viewModel);

  @androidx.annotation.Nullable
  public BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel getViewModel() {
    return mViewModel;
  }
}
