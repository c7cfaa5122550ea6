/*
 * Holds the views of one scheduled payment row (amount, frequency, icon, title and the root
 * ConstraintLayout) plus the TFSScheduledPaymentViewModel slot. A subclass implements setViewModel
 * and does the binding.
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

import com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentViewModel;

/**
 * Base binding for one row of the scheduled payments list.
 */
public abstract class ItemTfsScheduledPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountDue;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected TFSScheduledPaymentViewModel mViewModel;

  /**
   * The views come from the already inflated row, and _localFieldCount is the number of observed
   * fields the subclass declares.
   */
  protected ItemTfsScheduledPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountDue, TextView frequency, ImageView icon, TextView title,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDue = amountDue;
    this.frequency = frequency;
    this.icon = icon;
    this.title = title;
    this.rootLayout = rootLayout;
  }

  /**
   * getViewModel returns mViewModel, so an implementation must store the model there for the
   * getter to reflect it.
   */
  public abstract void setViewModel(@Nullable TFSScheduledPaymentViewModel viewModel);

  @Nullable
  public TFSScheduledPaymentViewModel getViewModel() {
    return mViewModel;
  }
}
