/*
 * Declares a reservation row's three text views (status, start time and duration) and the
 * ReservationList it shows. The constructor stores the views the subclass passes in.
 * setReservation is left to the subclass and fills mReservation, which getReservation returns,
 * null until set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One reservation: its group, its day and its time span.
 */
public abstract class ItemReservationListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView durationText;

  /**
   * ItemReservationListBindingImpl.setVariable returns false for every id, so this is filled only
   * through setReservation.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.model.ReservationList mReservation;

  protected ItemReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatTextView startTime, androidx.appcompat.widget.AppCompatTextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.startTime = startTime;
    this.durationText = durationText;
  }

  public abstract void setReservation(@Nullable com.melneren.oneapp.ui.parkopedia.model.ReservationList reservation);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.model.ReservationList getReservation() {
    return mReservation;
  }
}
