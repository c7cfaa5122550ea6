/*
 * Declares the checkout screen's nine views and four bindable inputs: a CheckoutViewModel for
 * click handling, a quote, a license plate and a payment method. The subclass decides how each
 * setter marks dirty state. Getters return the last values stored in the protected fields, and
 * each of those starts as null.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Checkout: the spot, its times, the chosen plate and card, and the button that books at the quoted price.
 */
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnHelp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTitleText;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText startTimeText;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText endTimeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView licensePlateText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView paymentMethodText;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirmButton;

  /**
   * Receives click callbacks from the back, plate, payment and confirm views. It is read at click
   * time, not captured when listeners are bound.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel mViewModel;

  /**
   * Source of the confirm button's label.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails mQuote;

  /**
   * Source of the license-plate text's nickname.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails mLicensePlate;

  /**
   * Source of the payment-method text. Its card data is built with the root view's context.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.model.PaymentMethodDetails mPaymentMethod;

  /**
   * Stores the nine views in the same order the subclass casts them from bindings slots 1 to 9.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView locationTitle, androidx.appcompat.widget.AppCompatTextView btnHelp, androidx.appcompat.widget.AppCompatTextView locationTitleText, com.google.android.material.textfield.TextInputEditText startTimeText, com.google.android.material.textfield.TextInputEditText endTimeText, androidx.appcompat.widget.AppCompatTextView licensePlateText, androidx.appcompat.widget.AppCompatTextView paymentMethodText, com.google.android.material.button.MaterialButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.locationTitle = locationTitle;
    this.btnHelp = btnHelp;
    this.locationTitleText = locationTitleText;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.licensePlateText = licensePlateText;
    this.paymentMethodText = paymentMethodText;
    this.confirmButton = confirmButton;
  }

  /**
   * Implementations set the field, flag bit 0 and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations set the field, flag bit 1 and schedule a rebind.
   */
  public abstract void setQuote(@Nullable com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails quote);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails getQuote() {
    return mQuote;
  }

  /**
   * Implementations set the field, flag bit 2 and schedule a rebind.
   */
  public abstract void setLicensePlate(@Nullable com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails licensePlate);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails getLicensePlate() {
    return mLicensePlate;
  }

  /**
   * Implementations set the field, flag bit 3 and schedule a rebind.
   */
  public abstract void setPaymentMethod(@Nullable com.melneren.oneapp.ui.parkopedia.model.PaymentMethodDetails paymentMethod);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.model.PaymentMethodDetails getPaymentMethod() {
    return mPaymentMethod;
  }
}
