/*
 * Declares the binding for the item_confirm_payment layout. It exposes three text views as final
 * fields and holds one bindable payment item, which an implementing subclass turns into view
 * updates. Callers create it through inflate, which picks the concrete subclass from the layout
 * resource, then supply data with setPaymentInfo; getPaymentInfo returns whatever was last stored,
 * or null before any set.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentItemModel;

public abstract class ItemConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headingText;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final MaterialTextView amountText;

  @Bindable
  protected ConfirmPaymentItemModel mPaymentInfo;

  /**
   * The guideline argument is accepted to match the layout's view order but is not kept in a
   * field; only the three text views are stored.
   */
  protected ItemConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, MaterialTextView headingText, MaterialTextView bodyText,
      MaterialTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.bodyText = bodyText;
    this.amountText = amountText;
  }

  public abstract void setPaymentInfo(@Nullable ConfirmPaymentItemModel paymentInfo);

  @Nullable
  public ConfirmPaymentItemModel getPaymentInfo() {
    return mPaymentInfo;
  }

  @NonNull
  public static ItemConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one produce the
    // same binding when no component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmPaymentBinding>inflateInternal(inflater, R.layout.item_confirm_payment, root, attachToRoot, component);
  }
}
