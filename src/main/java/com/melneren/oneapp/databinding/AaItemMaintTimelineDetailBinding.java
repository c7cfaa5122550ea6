/*
 * Abstract data binding base for a maintenance task row: it holds the description text and
 * completion icon views from its subclass, and the view model the row binds from.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a maintenance task row: the task and a mark when it is completed.
 */
public abstract class AaItemMaintTimelineDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView completedIcon;

  @Bindable
  protected com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineDetailAdapter.MaintenanceTimelineDetailItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 2, one per LiveData it
   * observes.
   */
  protected AaItemMaintTimelineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.ImageView completedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.completedIcon = completedIcon;
  }

  /**
   * Null until a view model is set.
   */
  @Nullable
  public com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineDetailAdapter.MaintenanceTimelineDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * AaItemMaintTimelineDetailBindingImpl stores the model, sets dirty bit 0x4 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineDetailAdapter.MaintenanceTimelineDetailItemViewModel viewModel);
}
