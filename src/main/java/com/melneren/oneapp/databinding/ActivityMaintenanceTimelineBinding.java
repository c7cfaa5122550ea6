/*
 * Holds typed, non-null references to ten views of the maintenance timeline screen and the bound
 * view model, for a concrete subclass to supply. The subclass passes the views to the constructor
 * in parameter order, which is alphabetical by field name, and implements setViewModel.
 * getViewModel returns the last model stored, or null before any set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineViewModel;

/**
 * Views of the maintenance timeline screen: toolbar, mileage line, the task list, the empty-state
 * texts and the add-mileage and schedule buttons.
 */
public abstract class ActivityMaintenanceTimelineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView lastKnownMielageTxt;

  @NonNull
  public final ConstraintLayout noMaintenanceLayout;

  @NonNull
  public final TextView noMaintienanceTimelineNoteText;

  @NonNull
  public final RecyclerView rvTimelineList;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final AppBarLayout ssaSettingsAppbar;

  @NonNull
  public final TextView textNoMaintenanceSchedule;

  @NonNull
  public final TextView timelineSubheaderTxt;

  @NonNull
  public final Toolbar timelineToolBar;

  @Bindable
  protected MaintenanceTimelineViewModel mViewModel;

  /**
   * The ten views arrive in alphabetical field order, and a subclass's casts must follow it
   * exactly: swapping the two MaterialButtons or any two TextViews would still compile yet wire
   * the wrong view.
   */
  protected ActivityMaintenanceTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, TextView lastKnownMielageTxt, ConstraintLayout noMaintenanceLayout,
      TextView noMaintienanceTimelineNoteText, RecyclerView rvTimelineList, MaterialButton secondButton,
      AppBarLayout ssaSettingsAppbar, TextView textNoMaintenanceSchedule, TextView timelineSubheaderTxt,
      Toolbar timelineToolBar) {
    // _localFieldCount tells the base how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.lastKnownMielageTxt = lastKnownMielageTxt;
    this.noMaintenanceLayout = noMaintenanceLayout;
    this.noMaintienanceTimelineNoteText = noMaintienanceTimelineNoteText;
    this.rvTimelineList = rvTimelineList;
    this.secondButton = secondButton;
    this.ssaSettingsAppbar = ssaSettingsAppbar;
    this.textNoMaintenanceSchedule = textNoMaintenanceSchedule;
    this.timelineSubheaderTxt = timelineSubheaderTxt;
    this.timelineToolBar = timelineToolBar;
  }

  /**
   * The subclass decides how a new model reaches mViewModel and the views.
   */
  public abstract void setViewModel(@Nullable MaintenanceTimelineViewModel viewModel);

  /**
   * Returns null until a model has been stored.
   */
  @Nullable
  public MaintenanceTimelineViewModel getViewModel() {
    return mViewModel;
  }
}
