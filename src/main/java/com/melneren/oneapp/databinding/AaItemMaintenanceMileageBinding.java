/*
 * Holds the mileage text view handed in by a subclass, and the view model that the subclass binds
 * from.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mileage row of the maintenance timeline.
 */
public abstract class AaItemMaintenanceMileageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mileageText;

  @Bindable
  protected com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceMileageItemViewModel mViewModel;

  /**
   * Passes _localFieldCount to ViewDataBinding unchanged; AaItemMaintenanceMileageBindingImpl
   * passes 1, for its single LiveData.
   */
  protected AaItemMaintenanceMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mileageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mileageText = mileageText;
  }

  /**
   * Returns the last view model set, or null before the first setViewModel.
   */
  @Nullable
  public com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceMileageItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation records it, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceMileageItemViewModel viewModel);
}
