/*
 * Declares the binding surface for the vehicle update history screen: a toolbar view and two
 * bindable values, the history list's adapter and the VehicleUpdateHistoryViewModel. Subclasses
 * implement the setters and decide how each value reaches the views, while the getters return the
 * stored fields.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.adapter.SoftwareUpdateHistoryAdapter;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryViewModel;

public abstract class VehicleUpdateHistoryFragmentBinding extends ViewDataBinding {

  /*
  Binding Fields
   */

  /** Adapter of the recycler items*/
  @Bindable
  protected SoftwareUpdateHistoryAdapter adapter;
  /** View model*/
  @Bindable
  protected VehicleUpdateHistoryViewModel viewModel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * softwareUpdateSettingsToolbar is exposed as toolbar; this class does not keep the app bar
   * argument.
   */
  protected VehicleUpdateHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout softwareUpdateSettingsAppbar,
      Toolbar softwareUpdateSettingsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = softwareUpdateSettingsToolbar;
  }

  public abstract void setAdapter(@Nullable SoftwareUpdateHistoryAdapter adapter);

  @Nullable
  public SoftwareUpdateHistoryAdapter getAdapter() {
    return adapter;
  }

  /**
   * The getter below returns whatever was last set, including null.
   */
  public abstract void setViewModel(@Nullable VehicleUpdateHistoryViewModel viewModel);

  @Nullable
  public VehicleUpdateHistoryViewModel getViewModel() {
    return viewModel;
  }
}
