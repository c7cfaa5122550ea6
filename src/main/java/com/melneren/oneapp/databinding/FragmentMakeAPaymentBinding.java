/*
 * Declares the payment-screen views that other code reaches by name, together with the bindable
 * TFSPaymentsViewModel. The constructor receives many more views than it keeps and stores eighteen
 * of them as final fields. Any subclass must therefore pass every argument positionally in the
 * exact declared sequence, since several neighbouring parameters share a type and a swap would
 * still compile. Setting the view model is left abstract, and the getter returns the protected
 * field.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.customviews.SwipeLayout;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel;

/**
 * Base binding for the make-a-payment screen: the vehicle and account header, the pay-from,
 * amount and date rows and the swipe-to-pay control.
 */
public abstract class FragmentMakeAPaymentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they always refer to the
   * views handed in when the binding was created.
   */
  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView bankAccountText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView overdueLayout;

  @NonNull
  public final TextView paymentAmountText;

  @NonNull
  public final TextView paymentDueDateText;

  @NonNull
  public final TextView paymentDueNowButton;

  @NonNull
  public final RelativeLayout bankInfoButton;

  @NonNull
  public final RelativeLayout paidIcon;

  @NonNull
  public final TextView paymentDetails;

  @NonNull
  public final TextView payDateText;

  @NonNull
  public final TextView paymentsList;

  @NonNull
  public final RelativeLayout paymentArrangementButton;

  @NonNull
  public final TextView paymentDueButton2;

  @NonNull
  public final SwipeLayout swipePaymentButton;

  @NonNull
  public final TextView swipeToPayLabel;

  @NonNull
  public final ImageView selectedCar;

  @NonNull
  public final TextView manageAccountList;

  /**
   * Marked Bindable, so its getter can be observed by property id; the subclass setter decides
   * when to notify and rebind.
   */
  @Bindable
  protected TFSPaymentsViewModel mViewModel;

  /**
   * Dividers, labels, arrows and the layout containers are accepted but not kept. Parameter order
   * must match the bindings-array casts in the subclass.
   */
  protected FragmentMakeAPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumberText, View amountDueDivider, TextView amountLabel,
      TextView bankAccountText, TextView bankNameText, CardView carLayout, TextView overdueLayout,
      TextView paymentAmountText, View dueDateDivider, TextView paymentDueDateText,
      LinearLayout linearLayout, TextView paymentDueNowButton, View payFromDivider,
      ImageView payFromInfo, TextView payFromLabel, RelativeLayout bankInfoButton,
      ImageView payOnDateArrow, RelativeLayout paidIcon, TextView payOnLabel,
      TextView paymentDetails, TextView payDateText, ImageView paymentAmountArrow,
      TextView paymentsList, RelativeLayout paymentArrangementButton, TextView paymentDueButton2,
      SwipeLayout swipePaymentButton, TextView swipeToPayLabel, ImageView selectedCar,
      TextView manageAccountList) {
    // Only the stored views are reachable from outside. A parameter that is dropped here cannot be
    // recovered later from the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberText = accountNumberText;
    this.bankAccountText = bankAccountText;
    this.bankNameText = bankNameText;
    this.overdueLayout = overdueLayout;
    this.paymentAmountText = paymentAmountText;
    this.paymentDueDateText = paymentDueDateText;
    this.paymentDueNowButton = paymentDueNowButton;
    this.bankInfoButton = bankInfoButton;
    this.paidIcon = paidIcon;
    this.paymentDetails = paymentDetails;
    this.payDateText = payDateText;
    this.paymentsList = paymentsList;
    this.paymentArrangementButton = paymentArrangementButton;
    this.paymentDueButton2 = paymentDueButton2;
    this.swipePaymentButton = swipePaymentButton;
    this.swipeToPayLabel = swipeToPayLabel;
    this.selectedCar = selectedCar;
    this.manageAccountList = manageAccountList;
  }

  /**
   * Abstract, so the dirty-flag handling and what a new view model rebinds live entirely in the
   * subclass.
   */
  public abstract void setViewModel(@Nullable TFSPaymentsViewModel viewModel);

  @Nullable
  public TFSPaymentsViewModel getViewModel() {
    return mViewModel;
  }
}
