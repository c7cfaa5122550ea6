/*
 * Abstract binding base for the subscription payment options screen. It keeps the credit card and
 * bank account rows, the payment list views, the edit button and the toolbar as public fields, and
 * holds the bindable view model that the generated subclass reads in executeBindings and on
 * clicks. setViewModel is left to the subclass so it can mark its dirty bits and request a rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsViewModel;

public abstract class ActivitySubscriptionPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bankAccountLayout;

  @NonNull
  public final ConstraintLayout creditCardLayout;

  @NonNull
  public final RecyclerView paymentOptionsList;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final RecyclerView creditCardRecyclerview;

  @NonNull
  public final RecyclerView bankAccountRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel stores a model; executeBindings and handleClick in the subclass both
   * read it from here.
   */
  @Bindable
  protected ManagePaymentOptionsViewModel mViewModel;

  protected ActivitySubscriptionPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBankAccountIcon, ConstraintLayout bankAccountLayout,
      TextView addBankAccountText, ImageView addCreditCardIcon, ConstraintLayout creditCardLayout,
      TextView addCreditCardText, RecyclerView paymentOptionsList, MaterialButton editButton,
      RecyclerView creditCardRecyclerView, TextView selectPaymentText, Toolbar toolbar,
      AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountLayout = bankAccountLayout;
    this.creditCardLayout = creditCardLayout;
    this.paymentOptionsList = paymentOptionsList;
    this.editButton = editButton;
    this.creditCardRecyclerview = creditCardRecyclerView;
    this.bankAccountRecyclerview = paymentOptionsList;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract so the generated subclass can store the model, flag its dirty bit and
   * request a rebind in one call.
   */
  public abstract void setViewModel(@Nullable ManagePaymentOptionsViewModel viewModel);

  @Nullable
  public ManagePaymentOptionsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, possibly null.
    return mViewModel;
  }
}
