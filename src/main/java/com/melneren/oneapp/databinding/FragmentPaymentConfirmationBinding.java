/*
 * Declares the binding for a payment confirmation screen. It exposes nine views that carry
 * bindings or click handlers as final fields, and holds one bindable view model for a subclass
 * that implements setViewModel. The constructor receives all 22 laid-out views besides the root
 * but stores only those nine; the labels, dividers, panels and other text views are dropped.
 * getViewModel returns whatever the setter stored last, which may be null.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel;

public abstract class FragmentPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmationNumberText;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Stored by the subclass setter before it requests a rebind. The subclass reads this object's
   * LiveData values during binding and calls its methods on button clicks.
   */
  @Bindable
  protected TFSPaymentsViewModel mViewModel;

  protected FragmentPaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkmark, TextView confirmationMessageLabel,
      View confirmationNumberDivider, TextView confirmationNumberLabel,
      TextView confirmationNumberText, MaterialButton doneButton, ConstraintLayout infoPanel,
      ConstraintLayout mainContentLayout, View paidFromDivider, TextView paidFromLabel,
      TextView accountText, ConstraintLayout parentLayout, TextView amountText,
      View paymentFrequencyDivider, TextView paymentFrequencyLabel,
      TextView paymentFrequencyText, TextView dateText, TextView scheduledText,
      MaterialButton secondaryButton, TextView successText, ImageView vehicleImage,
      MaterialButton closeButton) {
    // The local field count sets how many observable slots the base class tracks. The subclass
    // passes 5, one for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationNumberText = confirmationNumberText;
    this.doneButton = doneButton;
    this.mainContentLayout = mainContentLayout;
    this.accountText = accountText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.secondaryButton = secondaryButton;
    this.vehicleImage = vehicleImage;
    this.closeButton = closeButton;
  }

  public abstract void setViewModel(@Nullable TFSPaymentsViewModel viewModel);

  @Nullable
  public TFSPaymentsViewModel getViewModel() {
    return mViewModel;
  }
}
