/*
 * Declares the binding for one maintenance timeline row. The three text views are public final
 * fields for the adapter to fill, and a bindable ScheduleMaintenanceDetails is held in mDetails.
 * The subclass supplies setDetails. getDetails returns whatever was last set, or null before that.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.model.dealer.ScheduleMaintenanceDetails;

/**
 * Views of one maintenance timeline row: its interval status, mileage and interval texts, which the
 * adapter fills, and the schedule entry it shows.
 */
public abstract class ItemMaintenanceTimelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView maintenanceTimeLineStatus;

  @NonNull
  public final TextView textmaintenanceList;

  @NonNull
  public final TextView textmaintenanceSubHeaderList;

  @Bindable
  protected ScheduleMaintenanceDetails mDetails;

  /**
   * The three views arrive already cast from the layout map that the subclass builds, and are
   * stored unchanged.
   */
  protected ItemMaintenanceTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView maintenanceTimeLineStatus, TextView textmaintenanceList, TextView textmaintenanceSubHeaderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintenanceTimeLineStatus = maintenanceTimeLineStatus;
    this.textmaintenanceList = textmaintenanceList;
    this.textmaintenanceSubHeaderList = textmaintenanceSubHeaderList;
  }

  @Nullable
  public ScheduleMaintenanceDetails getDetails() {
    return mDetails;
  }

  public abstract void setDetails(@Nullable ScheduleMaintenanceDetails details);
}
