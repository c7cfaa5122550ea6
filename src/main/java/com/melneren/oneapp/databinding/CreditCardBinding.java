/*
 * Holds the typed handles for a credit-card form of four text fields, each wrapped in its own
 * input layout, plus the bindable card model they display. The constructor stores all eight views
 * it is given; the card model lives in a protected field that a subclass writes through
 * setCardDetails and that getCardDetails reads back.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.widget.CreditCardView;

public abstract class CreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText creditCardExpiry;

  @NonNull
  public final TextInputLayout creditCardExpiryContainer;

  @NonNull
  public final TextInputEditText creditCardSecurityCode;

  @NonNull
  public final TextInputLayout creditCardSecurityCodeContainer;

  @NonNull
  public final TextInputEditText creditCardUserName;

  @NonNull
  public final TextInputLayout creditCardUserNameContainer;

  @NonNull
  public final TextInputEditText creditCardValue;

  @NonNull
  public final TextInputLayout creditCardValueContainer;

  /**
   * Null until a card model is set.
   */
  @Bindable
  protected CreditCardView.CreditCardModel mCardDetails;

  /**
   * Each edit field is followed by its container, and the subclass fills every parameter with a
   * positional cast from its bindings array, so the two orders must stay in step.
   */
  protected CreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText creditCardExpiry, TextInputLayout creditCardExpiryContainer,
      TextInputEditText creditCardSecurityCode,
      TextInputLayout creditCardSecurityCodeContainer, TextInputEditText creditCardUserName,
      TextInputLayout creditCardUserNameContainer, TextInputEditText creditCardValue,
      TextInputLayout creditCardValueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardExpiry = creditCardExpiry;
    this.creditCardExpiryContainer = creditCardExpiryContainer;
    this.creditCardSecurityCode = creditCardSecurityCode;
    this.creditCardSecurityCodeContainer = creditCardSecurityCodeContainer;
    this.creditCardUserName = creditCardUserName;
    this.creditCardUserNameContainer = creditCardUserNameContainer;
    this.creditCardValue = creditCardValue;
    this.creditCardValueContainer = creditCardValueContainer;
  }

  /**
   * Implementations mark the card dirty and schedule a rebind, so the fields refresh on the next
   * binding pass.
   */
  public abstract void setCardDetails(@Nullable CreditCardView.CreditCardModel cardDetails);

  /**
   * Returns the model last set, or null; typed edits in some of the bound fields are written into
   * this same object by the subclass's listeners.
   */
  @Nullable
  public CreditCardView.CreditCardModel getCardDetails() {
    return mCardDetails;
  }
}
