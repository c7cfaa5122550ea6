/*
 * Declares the payment-option row's views (a logo, the account number, a default label, and edit
 * and delete buttons) and the ItemPaymentOptionViewModel that drives them. The constructor keeps
 * the views the subclass passes in. The subclass implements setViewModel and fills mViewModel,
 * which getViewModel returns, null until set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melneren.oneapp.ui.garage.paymentOptions.ItemPaymentOptionViewModel;

/**
 * Base of one payment-option row: logo, account number, default label, edit and delete buttons.
 */
public abstract class ItemPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView defaultLabel;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button deleteButton;

  /**
   * The subclass reads both the row's state LiveData and the two click actions from this field.
   */
  @Bindable
  protected ItemPaymentOptionViewModel mViewModel;

  protected ItemPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage,
      TextView accountNumberText,
      TextView defaultLabel,
      Button editButton,
      Button deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.accountNumberText = accountNumberText;
    this.defaultLabel = defaultLabel;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
  }

  public abstract void setViewModel(@Nullable ItemPaymentOptionViewModel viewModel);

  @Nullable
  public ItemPaymentOptionViewModel getViewModel() {
    return mViewModel;
  }
}
