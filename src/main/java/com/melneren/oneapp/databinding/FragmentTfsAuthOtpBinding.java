/*
 * Abstract binding for the one-time-code entry screen. It exposes the code label, the no-code
 * message, the code input field and its layout, plus a bindable view model that subclasses set
 * through setViewModel; getViewModel returns the last one stored or null.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel;

public abstract class FragmentTfsAuthOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView noCodeText;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @Bindable
  protected TFSAuthViewModel mViewModel;

  /**
   * Six views come in, but the two other labels are not kept as fields, so callers can reach only
   * four.
   */
  protected FragmentTfsAuthOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeLabel, TextView enterCodeLabel, TextView noCodeText,
      TextInputEditText codeInput, TextView noCodeLabel, TextInputLayout codeInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLabel = codeLabel;
    this.noCodeText = noCodeText;
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
  }

  public abstract void setViewModel(@Nullable TFSAuthViewModel viewModel);

  @Nullable
  public TFSAuthViewModel getViewModel() {
    return mViewModel;
  }
}
