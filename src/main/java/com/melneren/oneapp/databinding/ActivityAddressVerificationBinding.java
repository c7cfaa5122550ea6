/*
 * Abstract data binding base for the address verification screen: it holds eight views handed in
 * by a subclass as public final fields, plus the screen's view model.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the address verification screen (billing address check of the garage and the
 * account settings): the entered and the suggested address, and the buttons that go on with the
 * chosen address or leave.
 */
public abstract class ActivityAddressVerificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar addVerificationToolbar;

  @NonNull
  public final android.widget.TextView textViewAddressVerification;

  @NonNull
  public final android.widget.RadioButton radioButtonYouEntered;

  @NonNull
  public final android.widget.TextView enteredAddressTextview;

  @NonNull
  public final android.widget.RadioButton radioButtonWeSuggest;

  @NonNull
  public final android.widget.TextView suggestedAddressTextview;

  /**
   * This class attaches no listeners to the two buttons.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton continueButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton backButton;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected com.melneren.oneapp.ui.garage.AddressVerificationViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount is passed to
   * ViewDataBinding unchanged, as the number of observable fields the subclass registers.
   */
  protected ActivityAddressVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar addVerificationToolbar,
      android.widget.TextView textViewAddressVerification,
      android.widget.RadioButton radioButtonYouEntered,
      android.widget.TextView enteredAddressTextview,
      android.widget.RadioButton radioButtonWeSuggest,
      android.widget.TextView suggestedAddressTextview,
      com.google.android.material.button.MaterialButton continueButton,
      com.google.android.material.button.MaterialButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVerificationToolbar = addVerificationToolbar;
    this.textViewAddressVerification = textViewAddressVerification;
    this.radioButtonYouEntered = radioButtonYouEntered;
    this.enteredAddressTextview = enteredAddressTextview;
    this.radioButtonWeSuggest = radioButtonWeSuggest;
    this.suggestedAddressTextview = suggestedAddressTextview;
    this.continueButton = continueButton;
    this.backButton = backButton;
  }

  /**
   * The subclass must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.garage.AddressVerificationViewModel viewModel);

  /**
   * Returns whatever the subclass last stored, or null before any view model is set.
   */
  @Nullable
  public com.melneren.oneapp.ui.garage.AddressVerificationViewModel getViewModel() {
    return mViewModel;
  }
}
