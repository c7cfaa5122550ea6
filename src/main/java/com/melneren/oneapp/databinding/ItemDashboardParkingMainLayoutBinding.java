/*
 * Declares the parking card's binding: four included section bindings (no, current, upcoming and
 * past reservation), the card, header text and touch image, plus two bindable inputs, a payload
 * and a handler. The concrete implementation decides how the payload and handler spread into the
 * sections.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;

public abstract class ItemDashboardParkingMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ItemDashboardParkingCurrentReservationBinding currentReservation;

  @NonNull
  public final ItemDashboardParkingNoReservationBinding noReservation;

  @NonNull
  public final CardView parkingCardView;

  @NonNull
  public final TextView parkingHeaderText;

  @NonNull
  public final ImageView parkingTouchImg;

  @NonNull
  public final ItemDashboardParkingPastReservationBinding pastReservation;

  @NonNull
  public final ItemDashboardParkingUpcomingReservationBinding upcomingReservation;

  /**
   * The card state that every section reads from; it is set through setPayload.
   */
  @Bindable
  protected VehicleParkingCardItemPayload mPayload;

  /**
   * The listener that is passed on to each section for its click actions.
   */
  @Bindable
  protected VehicleParkingItemListener mHandler;

  protected ItemDashboardParkingMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemDashboardParkingCurrentReservationBinding currentReservation,
      ItemDashboardParkingNoReservationBinding noReservation, CardView parkingCardView,
      TextView parkingHeaderText, ImageView parkingTouchImg,
      ItemDashboardParkingPastReservationBinding pastReservation,
      ItemDashboardParkingUpcomingReservationBinding upcomingReservation) {
    // The local field count lets the implementation observe the included bindings as numbered
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentReservation = currentReservation;
    // Each included binding is registered as contained so that lifecycle and rebinds reach it
    // through this parent.
    setContainedBinding(this.currentReservation);
    this.noReservation = noReservation;
    setContainedBinding(this.noReservation);
    this.parkingCardView = parkingCardView;
    this.parkingHeaderText = parkingHeaderText;
    this.parkingTouchImg = parkingTouchImg;
    this.pastReservation = pastReservation;
    setContainedBinding(this.pastReservation);
    this.upcomingReservation = upcomingReservation;
    setContainedBinding(this.upcomingReservation);
  }

  /**
   * Implementations store the payload, mark it dirty and schedule a rebind.
   */
  public abstract void setPayload(@Nullable VehicleParkingCardItemPayload payload);

  public abstract void setHandler(@Nullable VehicleParkingItemListener handler);
}
