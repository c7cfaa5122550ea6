/*
 * Declares the view handles and bindable variables for an active reservation details screen: a
 * view model, the booking details payload and an adapter for the hours-of-operation list. The
 * constructor receives the layout's views in a fixed order and assigns those that have a public
 * final field. Subclasses implement the three setters, which store into the protected fields that
 * the getters read back. Callers set the three variables and then reach the text views, images,
 * layouts and the hours RecyclerView through the stored handles.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.ui.parkopedia.adapter.BookingHoursOfOperationAdapter;
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ActiveReservationDetailsViewModel;

public abstract class FragmentActiveReservationBinding extends ViewDataBinding {
  /**
   * Every handle below is final and annotated non-null, so it is set once in the constructor and
   * can be used without null checks for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout activeReservationInfoContainer;

  @NonNull
  public final AppCompatTextView activeReservationTitle;

  @NonNull
  public final AppCompatTextView arrivalTimeReservationValue;

  @NonNull
  public final AppCompatImageView containerIconImage;

  @NonNull
  public final AppCompatTextView datetimeText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatImageView eGateIcon;

  @NonNull
  public final AppCompatTextView eGateText;

  @NonNull
  public final AppCompatTextView eGateTitle;

  @NonNull
  public final AppCompatTextView eGateValueText;

  @NonNull
  public final AppCompatTextView eventLocationText;

  @NonNull
  public final AppCompatTextView eventOrganizerAndTicketsNameText;

  @NonNull
  public final AppCompatImageView eventPictureImage;

  @NonNull
  public final AppCompatTextView hours;

  @NonNull
  public final AppCompatTextView hoursTitle;

  @NonNull
  public final RecyclerView hoursList;

  @NonNull
  public final ConstraintLayout linkWrapper;

  @NonNull
  public final AppCompatTextView linkedText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView reservationCancelledText;

  @NonNull
  public final AppCompatTextView reservationDateText;

  @NonNull
  public final AppBarLayout reservationDetailsAppBar;

  @NonNull
  public final AppCompatTextView reservationIdText;

  @NonNull
  public final AppCompatTextView reservationPriceText;

  @NonNull
  public final AppCompatTextView reservationVehicleText;

  @NonNull
  public final ConstraintLayout reservationLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView totalPrice;

  /**
   * Each of the three bindable fields starts null and is written only through its matching setter
   * in a subclass; the getters return whatever was last set, including null.
   */
  @Bindable
  protected ActiveReservationDetailsViewModel mViewModel;

  @Bindable
  protected BookingDetailsPayloadResponse mBookingDetails;

  @Bindable
  protected BookingHoursOfOperationAdapter mHoursAdapter;

  /**
   * A subclass must pass the views in exactly this order, since each argument is a positional cast
   * from its bindings array; only views with a matching field below are assigned.
   */
  protected FragmentActiveReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activeReservationInfoContainer,
      AppCompatTextView activeReservationTitle, AppCompatImageView alertSymbol,
      AppCompatTextView amountDueText, AppCompatTextView arrivalDateReservationValue,
      AppCompatTextView arrivalTimeReservationValue, AppCompatImageView containerIconImage,
      AppCompatTextView datetimeText, AppCompatTextView descriptionText,
      ConstraintLayout detailsLayout, AppCompatImageView eGateIcon,
      AppCompatTextView eGateInfoText, View eGateLine, AppCompatTextView eGateStatus,
      AppCompatTextView eGateText, AppCompatTextView eGateTitle, AppCompatTextView eGateValueText,
      ConstraintLayout eGateWrapper, Guideline endGuideline, AppCompatTextView eventLocationText,
      AppCompatTextView eventOrganizerAndTicketsNameText, AppCompatTextView eventNameText,
      AppCompatImageView eventPictureImage, AppCompatTextView extend, AppCompatTextView hours,
      AppCompatTextView hoursTitle, ConstraintLayout hoursLayout, RecyclerView hoursList,
      ConstraintLayout linkWrapper, AppCompatTextView linkedText, AppCompatTextView phoneText,
      AppCompatTextView reservationCancelledText, AppCompatTextView reservationDateText,
      AppCompatTextView reservationHeaderText, AppBarLayout reservationDetailsAppBar,
      AppCompatTextView reservationIdText, AppCompatTextView reservationPriceText,
      AppCompatTextView reservationStatusText, AppCompatTextView reservationTimeText,
      AppCompatTextView reservationTitle, AppCompatTextView reservationVehicleText,
      AppCompatTextView parkingRulesText, ConstraintLayout reservationLayout,
      ConstraintLayout rootLayout, AppCompatTextView statusText, Guideline startGuideline,
      AppCompatTextView totalPrice, View bottomDivider) {
    // The binding component, root view and count of observed fields go to ViewDataBinding before
    // any handle is assigned, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeReservationInfoContainer = activeReservationInfoContainer;
    this.activeReservationTitle = activeReservationTitle;
    this.arrivalTimeReservationValue = arrivalTimeReservationValue;
    this.containerIconImage = containerIconImage;
    this.datetimeText = datetimeText;
    this.detailsLayout = detailsLayout;
    this.eGateIcon = eGateIcon;
    this.eGateText = eGateText;
    this.eGateTitle = eGateTitle;
    this.eGateValueText = eGateValueText;
    this.eventLocationText = eventLocationText;
    this.eventOrganizerAndTicketsNameText = eventOrganizerAndTicketsNameText;
    this.eventPictureImage = eventPictureImage;
    this.hours = hours;
    this.hoursTitle = hoursTitle;
    this.hoursList = hoursList;
    this.linkWrapper = linkWrapper;
    this.linkedText = linkedText;
    this.phoneText = phoneText;
    this.reservationCancelledText = reservationCancelledText;
    this.reservationDateText = reservationDateText;
    this.reservationDetailsAppBar = reservationDetailsAppBar;
    this.reservationIdText = reservationIdText;
    this.reservationPriceText = reservationPriceText;
    this.reservationVehicleText = reservationVehicleText;
    this.reservationLayout = reservationLayout;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.totalPrice = totalPrice;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ActiveReservationDetailsViewModel viewModel);

  /**
   * Stores the booking payload shown on the screen; null is allowed.
   */
  public abstract void setBookingDetails(@Nullable BookingDetailsPayloadResponse bookingDetails);

  /**
   * Stores the adapter for the hours list; null is allowed.
   */
  public abstract void setHoursAdapter(@Nullable BookingHoursOfOperationAdapter hoursAdapter);

  /**
   * Returns the adapter last passed to setHoursAdapter, or null if none has been set.
   */
  @Nullable
  public BookingHoursOfOperationAdapter getHoursAdapter() {
    return mHoursAdapter;
  }

  /**
   * Returns the view model last set, or null before any call to setViewModel.
   */
  @Nullable
  public ActiveReservationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the booking payload last set, or null before any call to setBookingDetails.
   */
  @Nullable
  public BookingDetailsPayloadResponse getBookingDetails() {
    return mBookingDetails;
  }
}
