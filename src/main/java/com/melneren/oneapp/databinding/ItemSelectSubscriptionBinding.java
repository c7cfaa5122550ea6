/*
 * Base binding for a subscription card. It exposes the card and its six text views (title,
 * subtitle, currency, price, slash and term) as public fields, declares no bindable variables, and
 * offers static inflate methods for the item_select_subscription layout. Callers fill the text
 * views directly, since nothing here is bound.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.melneren.oneapp.R;

public abstract class ItemSelectSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView currency;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView slash;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView term;


  /**
   * The generated subclass passes views by position, and the seven text views share one type.
   * Reordering these parameters would therefore swap views without any compile error.
   */
  protected ItemSelectSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bVertical, ConstraintLayout clContent,
      MaterialCardView cardView, MaterialTextView currency, MaterialTextView price,
      MaterialTextView title, MaterialTextView slash, MaterialTextView subTitle,
      MaterialTextView term) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.currency = currency;
    this.price = price;
    this.title = title;
    this.slash = slash;
    this.subTitle = subTitle;
    this.term = term;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ItemSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through the data-binding runtime and casts the returned binding; root and
   * attachToRoot behave as in a plain LayoutInflater call.
   */
  @Deprecated
  @NonNull
  public static ItemSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSelectSubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_subscription, root, attachToRoot, component);
  }
}
