/*
 * Declares the seven views and nine bindable variables of an upcoming-reservation row. Five
 * strings fill the day, date and time views, two strings label the buttons, and the payload and
 * handler serve button clicks. The generated subclass implements the setters, the view updates and
 * the click routing. The constructor takes the views in a fixed order that the subclass's casts
 * from the bindings array must match.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;

/**
 * Holds the upcoming-reservation row of the parking card: its start day, dates and times, and the reservations and find-parking buttons.
 */
public abstract class ItemDashboardParkingUpcomingReservationBinding extends ViewDataBinding {
  /**
   * The subclass fills it from mStartDay when that variable's bit or the full-rebind bit is set.
   */
  @NonNull
  public final AppCompatTextView startDayView;

  @NonNull
  public final AppCompatTextView startDateView;

  @NonNull
  public final AppCompatTextView endDateView;

  @NonNull
  public final AppCompatTextView startTimeView;

  @NonNull
  public final AppCompatTextView endTimeView;

  /**
   * Shows mReservationsText. A click sends the payload's reservations action to the handler.
   */
  @NonNull
  public final MaterialButton reservationsButton;

  /**
   * Shows mFindParkingText. A click sends the payload's find-parking action to the handler.
   */
  @NonNull
  public final MaterialButton findParkingButton;

  /**
   * No view shows it. It is read when a button is clicked, to pick the action sent to the handler.
   */
  @Bindable
  protected VehicleParkingCardItemPayload mPayload;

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

  /**
   * Has no id in the subclass's setVariable, so only setReservationsText sets it.
   */
  @Bindable
  protected String mReservationsText;

  @Bindable
  protected String mFindParkingText;

  /**
   * Read at click time, so replacing it needs no rebinding of the listeners.
   */
  @Bindable
  protected VehicleParkingItemListener mHandler;

  /**
   * _localFieldCount is the number of observable slots. The subclass passes 0 because no variable
   * is observed for inner changes.
   */
  protected ItemDashboardParkingUpcomingReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView startDayView, AppCompatTextView startDateView, AppCompatTextView endDateView, AppCompatTextView startTimeView, AppCompatTextView endTimeView, MaterialButton reservationsButton, MaterialButton findParkingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDayView = startDayView;
    this.startDateView = startDateView;
    this.endDateView = endDateView;
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
    this.reservationsButton = reservationsButton;
    this.findParkingButton = findParkingButton;
  }

  public abstract void setPayload(@Nullable VehicleParkingCardItemPayload payload);

  /**
   * In the subclass each of the five string setters marks its own dirty bit, so the next pass
   * rewrites only the matching text view.
   */
  public abstract void setStartDay(@Nullable String startDay);

  public abstract void setStartDate(@Nullable String startDate);

  public abstract void setEndDate(@Nullable String endDate);

  public abstract void setStartTime(@Nullable String startTime);

  public abstract void setEndTime(@Nullable String endTime);

  /**
   * In the subclass this setter and setFindParkingText send no property-change notice, unlike the
   * id-routed setters.
   */
  public abstract void setReservationsText(@Nullable String reservationsText);

  public abstract void setFindParkingText(@Nullable String findParkingText);

  public abstract void setHandler(@Nullable VehicleParkingItemListener handler);
}
