/*
 * Declares the binding for a credit-card row. It exposes the card icon, two constraint layouts,
 * the last-four-digits text and a default icon, plus two bindable values: the card response and a
 * nullable default flag. The concrete subclass implements setCreditCard and setDefaultPayment; the
 * getters return the stored values, or null if they were never set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.parkopedia.model.CreditCardResponse;

public abstract class ItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final ConstraintLayout cardInnerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView lastFourDigitsView;

  @NonNull
  public final AppCompatImageView defaultIcon;

  @Bindable
  protected CreditCardResponse mCreditCard;

  @Bindable
  protected Boolean mIsDefault;

  /**
   * view6 is received to match the layout's view order but is not stored, so only five views are
   * reachable from callers.
   */
  protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardIcon, ConstraintLayout cardInnerLayout, ConstraintLayout rootLayout,
      AppCompatTextView lastFourDigitsView, AppCompatImageView defaultIcon, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardInnerLayout = cardInnerLayout;
    this.rootLayout = rootLayout;
    this.lastFourDigitsView = lastFourDigitsView;
    this.defaultIcon = defaultIcon;
  }

  public abstract void setCreditCard(@Nullable CreditCardResponse creditCard);

  public abstract void setDefaultPayment(@Nullable Boolean isDefault);

  @Nullable
  public CreditCardResponse getCreditCard() {
    return mCreditCard;
  }

  @Nullable
  public Boolean getDefaultPayment() {
    return mIsDefault;
  }
}
