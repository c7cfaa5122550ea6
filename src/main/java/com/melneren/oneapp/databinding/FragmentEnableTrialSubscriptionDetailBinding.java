/*
 * Declares the views and the bindable SubscriptionV2 of the trial detail layout, plus the static
 * inflate entry points. A subclass supplies setSubscription and fills the views. The views are
 * handed in once through the constructor and stay fixed for the life of the binding.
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
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2;

/**
 * Base of a trial-to-enable's detail layout: its image, name, term and description and the enable button.
 */
public abstract class FragmentEnableTrialSubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView longDescText;

  @NonNull
  public final MaterialButton btnEnableAllTrials;

  /**
   * Holds the last value given to setSubscription and is what getSubscription returns. It may be
   * null.
   */
  @Bindable
  protected SubscriptionV2 mSubscription;

  protected FragmentEnableTrialSubscriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage,
      TextView productNameText,
      TextView termText,
      TextView longDescText,
      MaterialButton btnEnableAllTrials) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.termText = termText;
    this.longDescText = longDescText;
    this.btnEnableAllTrials = btnEnableAllTrials;
  }

  public abstract void setSubscription(@Nullable SubscriptionV2 subscription);

  @Nullable
  public SubscriptionV2 getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static FragmentEnableTrialSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. As with LayoutInflater, a true
    // attachToRoot adds the new views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnableTrialSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_enable_trial_subscription_detail and returns the
    // binding made for it, typed as this class.
    return ViewDataBinding.<FragmentEnableTrialSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_enable_trial_subscription_detail, root, attachToRoot, component);
  }
}
