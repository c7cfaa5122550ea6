/*
 * Abstract binding for the bank-information panel. It keeps the bank title, an image button and
 * the manage-bank button, plus a bindable payments view model. It declares no abstract
 * setViewModel, so storing the model goes through the concrete subclass.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel;

public abstract class FragmentTfsBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final ImageButton thumbButton;

  @NonNull
  public final MaterialButton manageBankButton;

  @Bindable
  protected TFSPaymentsViewModel mViewModel;

  /**
   * The info title and the thumb image are received but not stored.
   */
  protected FragmentTfsBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankTitle, TextView bankInfoTitle, ImageButton thumbButton,
      MaterialButton manageBankButton, ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankTitle = bankTitle;
    this.thumbButton = thumbButton;
    this.manageBankButton = manageBankButton;
  }

  @Nullable
  public TFSPaymentsViewModel getViewModel() {
    return mViewModel;
  }
}
