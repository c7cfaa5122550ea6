/*
 * Declares the services-step layout: a RecyclerView for the services and a MaterialButton to
 * request advisors, both kept as final fields set by the constructor. It also holds the bindable
 * scheduling view model that a subclass writes. inflate goes through DataBindingUtil, which
 * creates the binding class registered for fragment_maintenance_services.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel;

/**
 * Views of the services step of scheduling: the services list and the button that goes on to the
 * advisors.
 */
public abstract class FragmentMaintenanceServicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton requestAdvisorsButton;

  @Bindable
  protected ScheduleMaintenanceViewModel mViewModel;

  /**
   * Both views are stored exactly as passed, list first and then button, so a caller must supply
   * them in that order.
   */
  protected FragmentMaintenanceServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialButton requestAdvisorsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.requestAdvisorsButton = requestAdvisorsButton;
  }

  @Nullable
  public ScheduleMaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ScheduleMaintenanceViewModel viewModel);

  @NonNull
  public static FragmentMaintenanceServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null to
    // inflate it detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_services, root, attachToRoot);
  }
}
