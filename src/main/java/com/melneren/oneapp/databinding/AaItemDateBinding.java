/*
 * Holds the label of a date row and its bound view model; the subclass supplies setViewModel and
 * the binding logic. The label is fixed at construction, and only mViewModel changes.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceDateAdapter;

/**
 * Base binding for a date row: one label, and the view model the row is bound to.
 */
public abstract class AaItemDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Null until setViewModel is first called.
   */
  @Bindable
  protected BaseScheduleMaintenanceDateAdapter.DateItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs.
   */
  protected AaItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @Nullable
  public BaseScheduleMaintenanceDateAdapter.DateItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BaseScheduleMaintenanceDateAdapter.DateItemViewModel viewModel);
}
