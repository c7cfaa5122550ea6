/*
 * Gives typed handles to the nine named views of the paid-subscription cancel screen and inflates
 * that screen's layout. Callers use one of the two static inflate methods. These hand off to the
 * data-binding library, which builds the concrete binding for the layout. The subclass constructor
 * then fills every field once, so each field stays the same for the binding's whole life. The
 * class declares no bindable variables, so its views are filled from code that holds the binding,
 * not from expressions in the layout.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;

/**
 * Base of the cancel-paid-subscription (CY17+) layout: the product, the cancellation reason, the refund details and the confirm button.
 */
public abstract class FragmentCancelPaidSubscriptionForCy17plusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final Spinner actvReasonForCancellation;

  @NonNull
  public final LinearLayout clRefundInfo;

  @NonNull
  public final TextView tvRefundAmountValue;

  @NonNull
  public final TextView estimatedTaxLabel;

  @NonNull
  public final TextView tvEstimatedTaxValue;

  @NonNull
  public final TextView tvRefundDueValue;

  @NonNull
  public final MaterialButton btnConfirmCancelSubscription;

  /**
   * Takes each view already found in the inflated hierarchy and passes the component, root and
   * local field count straight to ViewDataBinding. The count is the number of observable slots the
   * subclass watches.
   */
  protected FragmentCancelPaidSubscriptionForCy17plusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProductName,
      TextView tvProductDesc,
      Spinner actvReasonForCancellation,
      LinearLayout clRefundInfo,
      TextView tvRefundAmountValue,
      TextView estimatedTaxLabel,
      TextView tvEstimatedTaxValue,
      TextView tvRefundDueValue,
      MaterialButton btnConfirmCancelSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
    this.tvProductDesc = tvProductDesc;
    this.actvReasonForCancellation = actvReasonForCancellation;
    this.clRefundInfo = clRefundInfo;
    this.tvRefundAmountValue = tvRefundAmountValue;
    this.estimatedTaxLabel = estimatedTaxLabel;
    this.tvEstimatedTaxValue = tvEstimatedTaxValue;
    this.tvRefundDueValue = tvRefundDueValue;
    this.btnConfirmCancelSubscription = btnConfirmCancelSubscription;
  }

  @NonNull
  public static FragmentCancelPaidSubscriptionForCy17plusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so layouts that need no custom component
    // can call this three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelPaidSubscriptionForCy17plusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout into root, or beside it when attachToRoot is
    // false. It returns the binding the library maps to that layout, cast to this base type.
    return ViewDataBinding.<FragmentCancelPaidSubscriptionForCy17plusBinding>inflateInternal(inflater, R.layout.fragment_cancel_paid_subscription_for_cy17plus, root, attachToRoot, component);
  }
}
