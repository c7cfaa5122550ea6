/*
 * Holds the cancel-subscription views that the implementing binding passes in, plus a slot for its
 * view model. The constructor stores each kept view once in its public final field, and all of
 * them are marked @NonNull, so the caller must supply every one. mViewModel is written by the
 * implementation's setViewModel and read back through getViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionViewModel;

/**
 * Base of the cancel-subscription layout: the views its Impl binds, in the Impl's argument order.
 * The app bar, scroll view and the reason's separator are accepted but not kept.
 */
public abstract class ActivityCancelSubscriptionBinding extends ViewDataBinding {
  /**
   * This field is final and public, so code holding the binding reaches the button directly, and
   * the reference never changes after construction.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView reasonLabelTextview;

  /**
   * The field is typed as AppCompatSpinner, so code reading it gets that class without a cast.
   */
  @NonNull
  public final AppCompatSpinner reasonSpinner;

  @NonNull
  public final TextView cancellationReasonTextview;

  @NonNull
  public final TextView disclaimerText;

  /**
   * The dividers are typed as plain View, so only View methods such as visibility apply without a
   * cast.
   */
  @NonNull
  public final View subscriptionDivider5;

  @NonNull
  public final TextView refundLabelTextview;

  @NonNull
  public final TextView subscriptionRefundTv;

  @NonNull
  public final TextView subscriptionDescriptionText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View subscriptionDivider2;

  @NonNull
  public final TextView subtotalLabelTextview;

  @NonNull
  public final TextView subtotalValueTextview;

  @NonNull
  public final View subscriptionDivider3;

  @NonNull
  public final TextView taxLabelTextview;

  @NonNull
  public final TextView subscriptionTaxTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView subscriptionSummaryTitle;

  @Bindable
  protected CancelSubscriptionViewModel mViewModel;

  /**
   * Parameter order is the contract with the implementation's casts. Swapping two TextView
   * parameters would still compile but would put each view in the other's field.
   */
  protected ActivityCancelSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialButton cancelButton,
      TextView reasonLabelTextview, View cancellationReasonSeparator,
      AppCompatSpinner reasonSpinner, TextView cancellationReasonTextview, NestedScrollView nsView,
      TextView disclaimerText, View subscriptionDivider5, TextView refundLabelTextview,
      TextView subscriptionRefundTv, TextView subscriptionDescriptionText, TextView titleTv,
      View subscriptionDivider2, TextView subtotalLabelTextview, TextView subtotalValueTextview,
      View subscriptionDivider3, TextView taxLabelTextview, TextView subscriptionTaxTv,
      MaterialToolbar toolbar, TextView subscriptionSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.reasonLabelTextview = reasonLabelTextview;
    this.reasonSpinner = reasonSpinner;
    this.cancellationReasonTextview = cancellationReasonTextview;
    this.disclaimerText = disclaimerText;
    this.subscriptionDivider5 = subscriptionDivider5;
    this.refundLabelTextview = refundLabelTextview;
    this.subscriptionRefundTv = subscriptionRefundTv;
    this.subscriptionDescriptionText = subscriptionDescriptionText;
    this.titleTv = titleTv;
    this.subscriptionDivider2 = subscriptionDivider2;
    this.subtotalLabelTextview = subtotalLabelTextview;
    this.subtotalValueTextview = subtotalValueTextview;
    this.subscriptionDivider3 = subscriptionDivider3;
    this.taxLabelTextview = taxLabelTextview;
    this.subscriptionTaxTv = subscriptionTaxTv;
    this.toolbar = toolbar;
    this.subscriptionSummaryTitle = subscriptionSummaryTitle;
  }

  /**
   * This is left to the implementing binding, which decides whether setting the model also
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CancelSubscriptionViewModel viewModel);

  /**
   * Returns the stored reference. It is null before the first setViewModel or after null is set.
   */
  @Nullable
  public CancelSubscriptionViewModel getViewModel() {
    return mViewModel;
  }
}
