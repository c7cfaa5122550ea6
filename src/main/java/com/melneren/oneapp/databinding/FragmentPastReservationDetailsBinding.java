/*
 * Declares the binding for a past reservation details screen. It exposes five bound views as final
 * fields and holds two bindable variables, the booking details and a view model, for a subclass
 * that implements both setters. The constructor receives every laid-out view, including the text
 * input layouts, the duration text and the include, but stores only the five fields. Each getter
 * returns whatever the matching setter stored last, which may be null.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse;
import com.melneren.oneapp.ui.parkopedia.viewmodel.PastReservationDetailsViewModel;

public abstract class FragmentPastReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressField;

  @NonNull
  public final AppCompatTextView locationNameText;

  @NonNull
  public final TextInputEditText confirmationIdField;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText totalPriceField;

  /**
   * Stored by the subclass setter before it requests a rebind. A null value is allowed: the
   * subclass then hands null text to all four booking fields.
   */
  @Bindable
  protected BookingDetailsPayloadResponse mBookingDetails;

  /**
   * Not read while binding views. The subclass reads it only when the app bar is clicked.
   */
  @Bindable
  protected PastReservationDetailsViewModel mViewModel;

  protected FragmentPastReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout addressLayout, TextInputEditText addressField,
      TextInputLayout durationLayout, TextInputEditText durationText, View include2,
      AppCompatTextView locationNameText, TextInputEditText confirmationIdField,
      TextInputLayout reservationLayout, AppBarLayout appBar,
      TextInputLayout totalChargesLayout, TextInputEditText totalPriceField) {
    // The local field count tells the base class how many observable slots to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField = addressField;
    this.locationNameText = locationNameText;
    this.confirmationIdField = confirmationIdField;
    this.appBar = appBar;
    this.totalPriceField = totalPriceField;
  }

  public abstract void setBookingDetails(@Nullable BookingDetailsPayloadResponse bookingDetails);

  public abstract void setViewModel(@Nullable PastReservationDetailsViewModel viewModel);

  @Nullable
  public BookingDetailsPayloadResponse getBookingDetails() {
    return mBookingDetails;
  }

  @Nullable
  public PastReservationDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
