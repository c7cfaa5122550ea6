/*
 * Declares the binding for a current-reservation card. It exposes date, time, location, status and
 * cost text views, and nine bindable values: seven display strings, the parking payload and a
 * listener. The concrete subclass implements the nine setters; with no getters here, the stored
 * values are reachable only from subclasses through the protected fields.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;

public abstract class ItemDashboardParkingCurrentReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView locationView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView costView;

  @Bindable
  protected String mDateText;

  @Bindable
  protected String mTimeText;

  @Bindable
  protected String mLocationText;

  @Bindable
  protected String mStatusText;

  @Bindable
  protected VehicleParkingCardItemPayload mParkingPayload;

  @Bindable
  protected String mCostText;

  @Bindable
  protected String mNoteText;

  @Bindable
  protected String mLabelText;

  /**
   * mParkingPayload and mBinder sit beside the display strings, but nothing in this class ties
   * them to a view; that is left to the implementing subclass.
   */
  @Bindable
  protected VehicleParkingItemListener mBinder;

  /**
   * noteView and labelView are accepted but, unlike the other five text views, not kept in fields,
   * so noteText and labelText have no public view handle on this class.
   */
  protected ItemDashboardParkingCurrentReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dateView, AppCompatTextView timeView,
      AppCompatTextView locationView, AppCompatTextView statusView, AppCompatTextView costView,
      AppCompatTextView noteView, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.timeView = timeView;
    this.locationView = locationView;
    this.statusView = statusView;
    this.costView = costView;
  }

  public abstract void setDateText(@Nullable String dateText);

  public abstract void setTimeText(@Nullable String timeText);

  public abstract void setLocationText(@Nullable String locationText);

  public abstract void setLabelText(@Nullable String labelText);

  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setParkingPayload(@Nullable VehicleParkingCardItemPayload parkingPayload);

  public abstract void setCostText(@Nullable String costText);

  public abstract void setNoteText(@Nullable String noteText);

  public abstract void setBinder(@Nullable VehicleParkingItemListener binder);
}
