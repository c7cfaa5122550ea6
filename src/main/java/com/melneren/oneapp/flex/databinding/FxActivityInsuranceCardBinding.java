/*
 * Declares the abstract binding that exposes three text inputs with their layouts, a button and a
 * TextView, and holds a bindable view model. Subclasses pass every mapped view to the constructor
 * and implement setViewModel. getViewModel returns mViewModel as stored, which is null until
 * assigned.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.flex.ui.registration.FXInsuranceCardViewModel;

public abstract class FxActivityInsuranceCardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText expiryEditText;

  @NonNull
  public final TextInputEditText companyNameEditText;

  @NonNull
  public final TextInputEditText policyNumberEditText;

  @NonNull
  public final TextInputLayout expiryInputLayout;

  @NonNull
  public final TextInputLayout companyNameInputLayout;

  @NonNull
  public final TextInputLayout policyNumberInputLayout;

  @NonNull
  public final TextView textView;

  // variables
  @Bindable
  protected FXInsuranceCardViewModel mViewModel;

  /**
   * Views are assigned by position in the order expiry, company name, policy number. Swapping two
   * arguments of the same type compiles but wires the wrong view. textView2 and view10 are
   * received, but no field keeps them.
   */
  protected FxActivityInsuranceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, TextInputEditText expiryEditText,
      TextInputEditText companyNameEditText, TextInputEditText policyNumberEditText, TextInputLayout expiryInputLayout,
      TextInputLayout companyNameInputLayout, TextInputLayout policyNumberInputLayout, TextView textView,
      TextView textView2, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.expiryEditText = expiryEditText;
    this.companyNameEditText = companyNameEditText;
    this.policyNumberEditText = policyNumberEditText;
    this.expiryInputLayout = expiryInputLayout;
    this.companyNameInputLayout = companyNameInputLayout;
    this.policyNumberInputLayout = policyNumberInputLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable FXInsuranceCardViewModel viewModel);

  @Nullable
  public FXInsuranceCardViewModel getViewModel() {
    // Returns null if no view model has been stored.
    return mViewModel;
  }
}
