/*
 * Holds the views and the bound view model of an advisor row, and leaves to the subclass how a
 * view model is applied. The label comes in through the constructor and never changes; mViewModel
 * is replaced only through setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceAdvisorAdapter;

/**
 * Base binding for an advisor row: one label, and the view model the row is bound to.
 */
public abstract class AaItemAdvisorBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Null until setViewModel is first called. getViewModel and the subclass read it.
   */
  @Bindable
  protected BaseScheduleMaintenanceAdvisorAdapter.AdvisorItemViewModel mViewModel;

  protected AaItemAdvisorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @Nullable
  public BaseScheduleMaintenanceAdvisorAdapter.AdvisorItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BaseScheduleMaintenanceAdvisorAdapter.AdvisorItemViewModel viewModel);
}
