/*
 * Declares the views and view-model slot for the custom payment amount screen, including the text
 * input a subclass binds in both directions. The concrete subclass implements setViewModel and
 * performs the binding. The constructor keeps six of the views it receives as public fields.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountViewModel;

public abstract class ActivityTfsPaymentCustomAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText customAmountInput;

  @NonNull
  public final TextView customLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView amountHint;

  @NonNull
  public final TextView reminderLabel;

  /**
   * Null until setViewModel runs; the subclass reads it when binding, on clicks and when copying
   * edited text back.
   */
  @Bindable
  protected TFSPaymentCustomAmountViewModel mViewModel;

  /**
   * The subclass passes its bindings slots in this parameter order; swapping same-typed TextView
   * parameters would still compile but fill the wrong fields. appBar, descriptionLayout and
   * customAmountLayout are taken but not stored.
   */
  protected ActivityTfsPaymentCustomAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialButton submitButton,
      TextInputEditText customAmountInput, TextView customLabel, LinearLayout descriptionLayout,
      TextInputLayout customAmountLayout, MaterialToolbar toolbar, TextView amountHint,
      TextView reminderLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.customAmountInput = customAmountInput;
    this.customLabel = customLabel;
    this.toolbar = toolbar;
    this.amountHint = amountHint;
    this.reminderLabel = reminderLabel;
  }

  public abstract void setViewModel(@Nullable TFSPaymentCustomAmountViewModel viewModel);

  @Nullable
  public TFSPaymentCustomAmountViewModel getViewModel() {
    return mViewModel;
  }
}
