/*
 * Declares the binding contract for a transport option row: it keeps the label text view supplied
 * by the subclass constructor, and the TransportItemViewModel in mViewModel. getViewModel returns
 * that field, which is null until a model is stored, and setViewModel is left to subclasses.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTransportAdapter;

public abstract class AaItemTransportBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected BaseScheduleMaintenanceTransportAdapter.TransportItemViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  protected AaItemTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @Nullable
  public BaseScheduleMaintenanceTransportAdapter.TransportItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BaseScheduleMaintenanceTransportAdapter.TransportItemViewModel viewModel);
}
