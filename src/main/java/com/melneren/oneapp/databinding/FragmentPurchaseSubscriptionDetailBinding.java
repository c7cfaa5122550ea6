/*
 * Abstract binding for the subscription detail layout. It holds the four views found at inflation
 * as public final fields, plus the bound subscription, which only the subclass's setSubscription
 * writes. The static inflate methods are the entry point: they inflate the layout resource and
 * return the binding built for it, typed as this base class, so callers never name the subclass.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription;

/**
 * Base of a purchasable subscription's detail layout: its image, name and description and the see-plans button.
 */
public abstract class FragmentPurchaseSubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView longDescText;

  @NonNull
  public final MaterialButton btnSeePlans;

  /**
   * Null until setSubscription is called; getSubscription just returns it.
   */
  @Bindable
  protected AvailableSubscription mSubscription;

  protected FragmentPurchaseSubscriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage,
      TextView productNameText,
      TextView longDescText,
      MaterialButton btnSeePlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.longDescText = longDescText;
    this.btnSeePlans = btnSeePlans;
  }

  public abstract void setSubscription(@Nullable AvailableSubscription subscription);

  @Nullable
  public AvailableSubscription getSubscription() {
    return mSubscription;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default component, which is null unless the
   * app has installed one.
   */
  @NonNull
  public static FragmentPurchaseSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_purchase_subscription_detail into root, attaching
    // only when attachToRoot is true. It returns the binding built for that layout, and component
    // is passed through untyped.
    return ViewDataBinding.<FragmentPurchaseSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_purchase_subscription_detail, root, attachToRoot, component);
  }
}
