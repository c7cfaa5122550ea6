/*
 * Declares the views and the single bindable subscription for the paid subscription detail layout,
 * plus static inflate helpers that build the concrete binding through the androidx data binding
 * library. A subclass supplies setSubscription and stores the value in mSubscription, which
 * getSubscription returns.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2;

public abstract class FragmentPaidSubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton manageButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final MaterialTextView autoRenewText;

  @NonNull
  public final MaterialTextView longDescText;

  @NonNull
  public final MaterialTextView termText;

  @NonNull
  public final MaterialTextView productNameText;

  /**
   * Null until setSubscription is called; it is the only bindable input of this layout.
   */
  @Bindable
  protected SubscriptionV2 mSubscription;

  /**
   * Receives nine views but keeps six: the footer, the card and the scroll view are accepted and
   * not stored. Parameter names differ from field names; for example, tvTitle becomes
   * productNameText and ivProductImg becomes productImage.
   */
  protected FragmentPaidSubscriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnManageSubscription, ConstraintLayout clFooter,
      MaterialCardView cvCard, ImageView ivProductImg, ScrollView svContent,
      MaterialTextView tvAutoRenew, MaterialTextView tvLongDesc, MaterialTextView tvTerm,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageButton = btnManageSubscription;
    this.productImage = ivProductImg;
    this.autoRenewText = tvAutoRenew;
    this.longDescText = tvLongDesc;
    this.termText = tvTerm;
    this.productNameText = tvTitle;
  }

  public abstract void setSubscription(@Nullable SubscriptionV2 subscription);

  @Nullable
  public SubscriptionV2 getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static FragmentPaidSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaidSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_paid_subscription_detail and returns the binding created
    // for it. attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentPaidSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_paid_subscription_detail, root, attachToRoot, component);
  }
}
