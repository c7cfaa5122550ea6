package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;

/**
 * Section shown for an upcoming reservation: its start day, start and end date and time, the
 * reservations button and the find-parking button; a click sends that button's payload action to
 * the handler.
 */
public abstract class ItemDashboardParkingUpcomingReservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView startDayText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final MaterialButton reservationsButton;

  @NonNull
  public final MaterialButton findParkingButton;

  @Bindable
  protected VehicleParkingCardItemPayload mPayload;

  @Bindable
  protected VehicleParkingItemListener mHandler;

  @Bindable
  protected String mReservationsText;

  @Bindable
  protected String mFindParkingText;

  @Bindable
  protected String mStartDay;

  @Bindable
  protected String mStartDate;

  @Bindable
  protected String mEndDate;

  @Bindable
  protected String mStartTime;

  @Bindable
  protected String mEndTime;

  protected ItemDashboardParkingUpcomingReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startDayText, TextView startDateText, TextView startTimeText, TextView endDateText, TextView endTimeText, MaterialButton reservationsButton, MaterialButton findParkingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDayText = startDayText;
    this.startDateText = startDateText;
    this.startTimeText = startTimeText;
    this.endDateText = endDateText;
    this.endTimeText = endTimeText;
    this.reservationsButton = reservationsButton;
    this.findParkingButton = findParkingButton;
  }

  public abstract void setPayload(@Nullable VehicleParkingCardItemPayload payload);

  public abstract void setHandler(@Nullable VehicleParkingItemListener handler);

  public abstract void setReservationsText(@Nullable String reservationsText);

  public abstract void setFindParkingText(@Nullable String findParkingText);

  public abstract void setStartDay(@Nullable String startDay);

  public abstract void setStartDate(@Nullable String startDate);

  public abstract void setEndDate(@Nullable String endDate);

  public abstract void setStartTime(@Nullable String startTime);

  public abstract void setEndTime(@Nullable String endTime);

}
