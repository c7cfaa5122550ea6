/*
 * Declares the add-payment row: one TextView, the PaymentsAdapter Add item it shows, and static
 * inflate helpers. The three-argument inflate passes the default DataBindingComponent to the
 * four-argument one, which inflates R.layout.item_payment_add through
 * ViewDataBinding.inflateInternal and returns that layout's binding. setPaymentItem, left to the
 * subclass, fills mPaymentItem, which getPaymentItem returns.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

/**
 * Binding for the row that adds a payment method of one type.
 */
public abstract class ItemPaymentAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addText;

  @Bindable
  protected com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Add mPaymentItem;

  protected ItemPaymentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
  }

  public abstract void setPaymentItem(@Nullable com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Add paymentItem);

  @Nullable
  public com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Add getPaymentItem() {
    return mPaymentItem;
  }

  @NonNull
  public static ItemPaymentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent() is null unless a default DataBindingComponent was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ItemPaymentAddBinding>inflateInternal(inflater, R.layout.item_payment_add, root, attachToRoot, component);
  }
}
