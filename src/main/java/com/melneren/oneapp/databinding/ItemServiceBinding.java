/*
 * Base binding for a maintenance-service item. It exposes the item's button, title and subtitle
 * views as public fields and holds a bindable service-item view model, which a generated subclass
 * supplies through setServiceItem.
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

public abstract class ItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * getServiceItem returns this exactly as the last setter call left it; it is null until a value
   * is set.
   */
  @Bindable
  protected BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel mServiceItem;

  /**
   * The generated subclass passes views by position, and title and subtitle share one type, so
   * this parameter order must stay matched to it.
   */
  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Nullable
  public BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel getServiceItem() {
    return mServiceItem;
  }

  public abstract void setServiceItem(@Nullable BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel serviceItem);

}
