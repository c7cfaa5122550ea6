/*
 * Declares the list-item binding that shows a vehicle-status category label and a nested
 * RecyclerView. Its bindable variables are a sub-adapter and a VehicleStatus, both set through
 * abstract setters.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusSubAdapter;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatus;

public abstract class VehicleStatusMainListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Set through setSubAdapter; the implementation binds it to recyclerView.
   */
  @Bindable
  protected VehicleStatusSubAdapter mSubAdapter;

  /**
   * Set through setVehicleStatus; its category becomes the text of statusText.
   */
  @Bindable
  protected VehicleStatus mVehicleStatus;

  protected VehicleStatusMainListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusText = statusText;
  }

  public abstract void setSubAdapter(@Nullable VehicleStatusSubAdapter subAdapter);

  @Nullable
  public VehicleStatusSubAdapter getSubAdapter() {
    return mSubAdapter;
  }

  /**
   * Null is accepted, and the implementation then passes a null category to the label.
   */
  public abstract void setVehicleStatus(@Nullable VehicleStatus vehicleStatus);
}
