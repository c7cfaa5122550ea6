/*
 * Declares the advisor-step layout. Its only kept view is the advisor RecyclerView, and the
 * bindable ScheduleMaintenanceViewModel field is written by a subclass through setViewModel.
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

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel;

/**
 * Views of the advisor step of scheduling: the list of the dealer's advisors.
 */
public abstract class FragmentMaintenanceAdvisorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ScheduleMaintenanceViewModel mViewModel;

  protected FragmentMaintenanceAdvisorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public ScheduleMaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ScheduleMaintenanceViewModel viewModel);

  @NonNull
  public static FragmentMaintenanceAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil creates the binding class registered for this layout and returns it typed.
    // attachToRoot decides whether the inflated view is added to root, and root may be null to
    // inflate it detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_advisor, root, attachToRoot);
  }
}
