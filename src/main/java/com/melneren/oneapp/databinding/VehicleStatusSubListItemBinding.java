/*
 * Declares the binding surface for one vehicle status section row: a title TextView, a nested
 * RecyclerView and two bindable values. The values are the section data that feeds the title and
 * the adapter for the nested list. Subclasses implement the setters and turn those values into
 * view updates.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusDescriptionAdapter;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.Sections;

public abstract class VehicleStatusSubListItemBinding extends ViewDataBinding {

  /*
  Binding Fields
   */

  /** Adapter for sub recyclerview in vehicle status*/
  @Bindable
  protected VehicleStatusDescriptionAdapter adapter;
  /** sections for binding on vehicle status sub list*/
  @Bindable
  protected Sections sections;

  @NonNull
  public final RecyclerView subList;
  
  @NonNull
  public final TextView title;

  /**
   * The constructor receives the views found in the inflated layout, and
   * tvMainHeaderVehicleStatusView is exposed under the name title.
   */
  protected VehicleStatusSubListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subList, TextView tvMainHeaderVehicleStatusView,
      View vSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subList = subList;
    this.title = tvMainHeaderVehicleStatusView;
  }

  /**
   * The shown implementation stores the adapter, marks it dirty and requests a rebind; null is
   * accepted and passed on at binding time.
   */
  public abstract void setAdapter(@Nullable VehicleStatusDescriptionAdapter adapter);

  public abstract void setSections(@Nullable Sections sections);

  @Nullable
  public VehicleStatusDescriptionAdapter getAdapter() {
    return adapter;
  }
}
