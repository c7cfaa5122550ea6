/*
 * Gives the reservation summary screen typed references to its views and a slot for its
 * FXFlexSummaryViewModel. A generated subclass inflates the layout, hands the views to the
 * constructor in a fixed order and implements setViewModel. This base only stores the views and
 * returns the stored model through getViewModel. The view fields are final and set once, so a
 * binding always points at the views of the layout it was created with.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.flex.ui.location.FXFlexSummaryViewModel;

/**
 * Binding for the reservation summary: vehicle, dates, dealer, charges, the driver-information
 * hints and the calendar and action buttons follow the view model. Views with no expression are
 * constructor parameters but are not kept as fields.
 */
public abstract class FxActivityFlexSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCalendar;

  @NonNull
  public final MaterialButton btnSummary;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivResetArrow;

  @NonNull
  public final ImageView ivVehicleImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDropOff;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final TextView tvReserverHint;

  @NonNull
  public final TextView tvInsuranceHint;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvLuggage;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvTotalCharge;

  @NonNull
  public final TextView tvPricePerDay;

  @NonNull
  public final TextView tvTotalTaxes;

  @NonNull
  public final TextView tvVehicleClass;

  @NonNull
  public final TextView tvReservationId;

  @NonNull
  public final TextView tvSeats;

  @NonNull
  public final TextView tvLicenseHint;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvModel;

  @Bindable
  protected FXFlexSummaryViewModel viewModel;

  /**
   * Arguments are positional and many share the type TextView or ImageView, so passing two of them
   * swapped still compiles but points a field at the wrong view. Only 23 of the views become
   * fields.
   */
  protected FxActivityFlexSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCalendar, MaterialButton btnSummary, ImageView ivCall, ImageView ivCar,
      ImageView ivCharges, ImageView ivMap, ImageView ivReset, ImageView ivResetArrow,
      ImageView ivVehicleDate, ImageView ivVehicleImage, Space space, Space spaceBottom,
      TextView tvAddress, TextView tvChargesTitle, TextView tvDailyTate, TextView tvDriverTitle,
      TextView tvDropOff, TextView tvFuel, TextView tvReserverHint, TextView tvInsurance,
      TextView tvInsuranceHint, TextView tvLicense, TextView tvLicenseArrow, TextView tvLicenseHint,
      TextView tvLocationName, TextView tvModel, TextView tvPickUp, TextView tvPricePerDay,
      TextView tvReservationId, TextView tvDates, TextView tvSeats, TextView tvLuggage,
      TextView tvTotalCharge, TextView tvSpecial, TextView tvActiveStatus, TextView tvTaxes,
      TextView tvTotalTaxes, TextView tvVehicleClass, View viewLine, View viewLine2, View viewLine3,
      View viewLine6, View viewLine7, View viewPastLine, View viewTopShadow, View viewVehicleLine) {
    // ViewDataBinding receives the binding component, the root view and the local field count
    // unchanged; the view fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalendar = btnCalendar;
    this.btnSummary = btnSummary;
    this.ivReset = ivReset;
    this.ivResetArrow = ivResetArrow;
    this.ivVehicleImage = ivVehicleImage;
    this.tvAddress = tvAddress;
    this.tvDropOff = tvDropOff;
    this.tvFuel = tvFuel;
    this.tvReserverHint = tvReserverHint;
    this.tvInsuranceHint = tvInsuranceHint;
    this.tvLocationName = tvLocationName;
    this.tvLuggage = tvLuggage;
    this.tvActiveStatus = tvActiveStatus;
    this.tvPickUp = tvPickUp;
    this.tvTotalCharge = tvTotalCharge;
    this.tvPricePerDay = tvPricePerDay;
    this.tvTotalTaxes = tvTotalTaxes;
    this.tvVehicleClass = tvVehicleClass;
    this.tvReservationId = tvReservationId;
    this.tvSeats = tvSeats;
    this.tvLicenseHint = tvLicenseHint;
    this.tvDates = tvDates;
    this.tvModel = tvModel;
  }

  /**
   * Abstract because the generated subclass decides how a new model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable FXFlexSummaryViewModel viewModel);

  @Nullable
  public FXFlexSummaryViewModel getViewModel() {
    // Returns null until a model has been set.
    return viewModel;
  }
}
