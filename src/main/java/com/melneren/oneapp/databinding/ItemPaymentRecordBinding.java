/*
 * Declares the saved-payment row: a logo ImageView, a title TextView, and the PaymentsAdapter
 * Payment item they show, held in mSelectedItem. Static inflate helpers build it from
 * R.layout.item_payment_record: the short form adds DataBindingUtil's default component and calls
 * the long form, which goes through ViewDataBinding.inflateInternal. The subclass setter fills
 * mSelectedItem; getSelectedItem returns null until then.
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
 * Binding for one saved payment method: its logo and its masked number.
 */
public abstract class ItemPaymentRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Payment mSelectedItem;

  protected ItemPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView logo,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.titleText = titleText;
  }

  public abstract void setSelectedItem(@Nullable com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Payment selectedItem);

  @Nullable
  public com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Payment getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which is null unless one was set, so callers
    // need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is returned detached for its container to add, while root
    // still provides its layout parameters.
    return ViewDataBinding.<ItemPaymentRecordBinding>inflateInternal(inflater, R.layout.item_payment_record, root, attachToRoot, component);
  }
}
