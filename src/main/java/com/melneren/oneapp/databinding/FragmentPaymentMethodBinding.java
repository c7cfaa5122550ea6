/*
 * Declares the binding for a payment method screen. It exposes a number field and an expiry field
 * with their layouts, plus a label, as final fields, and holds a bindable view model for a
 * subclass that implements setViewModel. The static inflate methods build the binding from the
 * fragment_payment_method layout, using either the default binding component or a given one.
 * getViewModel returns the value the setter stored last, which may be null.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.payment.view.PaymentMethodViewModel;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText numberField;

  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputEditText expiryField;

  @NonNull
  public final TextInputLayout expiryLayout;

  /**
   * Stored by the subclass setter, and null is allowed.
   */
  @Bindable
  protected PaymentMethodViewModel mViewModel;

  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText numberField, TextInputLayout numberLayout,
      TextView labelText, TextInputEditText expiryField, TextInputLayout expiryLayout) {
    // The local field count sets how many observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.numberField = numberField;
    this.numberLayout = numberLayout;
    this.labelText = labelText;
    this.expiryField = expiryField;
    this.expiryLayout = expiryLayout;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
   * need not supply one.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this type.
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return (FragmentPaymentMethodBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable PaymentMethodViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if none was set.
   */
  @Nullable
  public PaymentMethodViewModel getViewModel() {
    return mViewModel;
  }
}
