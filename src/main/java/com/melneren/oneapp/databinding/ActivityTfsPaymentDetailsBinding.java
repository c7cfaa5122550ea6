/*
 * Declares the view fields and view-model slot for a scheduled payment details screen backed by
 * TFSScheduledPaymentDetailsViewModel. The constructor receives twenty views in a fixed order and
 * keeps nine as public fields: the value texts, toolbar and icon. The labels, dividers, card and
 * app bar are accepted but not stored. setViewModel is abstract, so a subclass supplies it.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsViewModel;

public abstract class ActivityTfsPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView payeeText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconView;

  /**
   * Null until a view model is set, so getViewModel can return null.
   */
  @Bindable
  protected TFSScheduledPaymentDetailsViewModel mViewModel;

  /**
   * A subclass must pass views in exactly this order. Many parameters share the type TextView, so
   * a swapped argument would still compile yet put the wrong view in a field such as dateText or
   * amountText.
   */
  protected ActivityTfsPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateLabel, TextView titleText, View amountDivider,
      AppBarLayout appBar, CardView card, TextView amountLabel, TextView dateText,
      TextView amountText, View statusDivider, TextView statusText, View titleDivider,
      TextView payeeLabel, TextView payeeText, TextView referenceLabel, TextView referenceText,
      TextView statusLabel, MaterialToolbar toolbar, TextView subtitleLabel,
      TextView subtitleText, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.payeeText = payeeText;
    this.referenceText = referenceText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
  }

  public abstract void setViewModel(@Nullable TFSScheduledPaymentDetailsViewModel viewModel);

  @Nullable
  public TFSScheduledPaymentDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
