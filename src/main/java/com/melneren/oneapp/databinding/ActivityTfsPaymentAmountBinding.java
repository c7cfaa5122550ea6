/*
 * Declares the view fields and view-model slot for the payment amount screen. A concrete subclass
 * implements setViewModel and the binding logic. The constructor keeps four of the views it
 * receives as public fields.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountViewModel;

public abstract class ActivityTfsPaymentAmountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountRow;

  @NonNull
  public final RelativeLayout customAmountRow;

  @NonNull
  public final TextView amountDueText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stays null until setViewModel runs, which is why getViewModel is nullable.
   */
  @Bindable
  protected TFSPaymentAmountViewModel mViewModel;

  /**
   * The subclass passes its bindings slots in this parameter order. Several parameters share the
   * type TextView or View, so a reordering would still compile but fill the wrong fields. The
   * dividers and labels are taken but not stored.
   */
  protected ActivityTfsPaymentAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View accountDivider, View amountDueDivider, AppBarLayout appBar,
      RelativeLayout accountRow, TextView customLabel, RelativeLayout customAmountRow,
      TextView payOnLabel, TextView amountDueText, TextView selectCustomAmountLabel,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRow = accountRow;
    this.customAmountRow = customAmountRow;
    this.amountDueText = amountDueText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TFSPaymentAmountViewModel viewModel);

  @Nullable
  public TFSPaymentAmountViewModel getViewModel() {
    return mViewModel;
  }
}
