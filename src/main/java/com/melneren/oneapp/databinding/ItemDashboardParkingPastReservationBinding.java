/*
 * Declares the views and the five bindable variables of a past-reservation row: a payload, an
 * image link, two button texts and a handler. The generated subclass implements the setters and
 * sends button clicks to the handler with one of the payload's actions.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;

/**
 * Holds the past-reservation row of the parking card: its image and the reservations and find-parking buttons.
 */
public abstract class ItemDashboardParkingPastReservationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton reservationsButton;

  @NonNull
  public final MaterialButton findParkingButton;

  /**
   * Sent back to the handler on a button click, together with the action the subclass reads from
   * it.
   */
  @Bindable
  protected VehicleParkingCardItemPayload mPayload;

  /**
   * The subclass passes it to the image binding adapter.
   */
  @Bindable
  protected String mImageLink;

  @Bindable
  protected String mReservationsText;

  @Bindable
  protected String mFindParkingText;

  /**
   * Receives the payload and one of its actions when either button is clicked.
   */
  @Bindable
  protected VehicleParkingItemListener mHandler;

  /**
   * _localFieldCount is the number of observable slots. The subclass passes 0 because no variable
   * is observed for inner changes.
   */
  protected ItemDashboardParkingPastReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, MaterialButton reservationsButton, MaterialButton findParkingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.reservationsButton = reservationsButton;
    this.findParkingButton = findParkingButton;
  }

  public abstract void setPayload(@Nullable VehicleParkingCardItemPayload payload);

  /**
   * In the subclass this marks the image-link bit, so the next pass reloads the image.
   */
  public abstract void setImageLink(@Nullable String imageLink);

  public abstract void setReservationsText(@Nullable String reservationsText);

  /**
   * In the subclass this has no matching id in setVariable, so only direct calls set it.
   */
  public abstract void setFindParkingText(@Nullable String findParkingText);

  public abstract void setHandler(@Nullable VehicleParkingItemListener handler);
}
