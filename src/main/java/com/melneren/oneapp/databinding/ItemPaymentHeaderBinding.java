/*
 * Declares the section-header row of the payments list: one TextView and the PaymentsAdapter
 * Header item it shows. The short inflate form supplies DataBindingUtil's default component to the
 * long form, which inflates R.layout.item_payment_header with ViewDataBinding.inflateInternal and
 * returns the layout's binding. The subclass setter fills mHeaderItem; getHeaderItem returns null
 * before that.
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
 * Binding for a section header of the payment methods list (credit cards, bank accounts).
 */
public abstract class ItemPaymentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerText;

  @Bindable
  protected com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Header mHeaderItem;

  protected ItemPaymentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public abstract void setHeaderItem(@Nullable com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Header headerItem);

  @Nullable
  public com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Header getHeaderItem() {
    return mHeaderItem;
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both forms end in the same inflateInternal call; only the component argument differs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the generic argument, so the layout must be one whose binding is an
    // ItemPaymentHeaderBinding.
    return ViewDataBinding.<ItemPaymentHeaderBinding>inflateInternal(inflater, R.layout.item_payment_header, root, attachToRoot, component);
  }
}
