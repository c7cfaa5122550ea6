/*
 * Names the six views of a trial subscription's detail screen and holds the subscription shown
 * there. setSubscription is abstract so the subclass can flag and rebind. getSubscription returns
 * the last stored value, and the inflate methods hand off to the data-binding library for the
 * concrete binding.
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
 * Base of a trial's detail layout: its image, name, term and description, the cancel-trials and purchase buttons.
 */
public abstract class FragmentCancelTrialSubscriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView longDescText;

  @NonNull
  public final MaterialButton cancelTrialsButton;

  @NonNull
  public final MaterialButton btnPurchase;

  /**
   * The subscription currently shown, assigned only through the subclass setter. It is null until
   * set.
   */
  @Bindable
  protected SubscriptionV2 mSubscription;

  /**
   * The six view arguments arrive in the slot order the subclass maps them, from slot 1 (image)
   * through slot 6 (purchase button).
   */
  protected FragmentCancelTrialSubscriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage,
      TextView productNameText,
      TextView termText,
      TextView longDescText,
      MaterialButton cancelTrialsButton,
      MaterialButton btnPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.termText = termText;
    this.longDescText = longDescText;
    this.cancelTrialsButton = cancelTrialsButton;
    this.btnPurchase = btnPurchase;
  }

  /**
   * Implementations store the subscription and schedule the rebind that copies its fields into the
   * views.
   */
  public abstract void setSubscription(@Nullable SubscriptionV2 subscription);

  @Nullable
  public SubscriptionV2 getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static FragmentCancelTrialSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelTrialSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cancel_trial_subscription_detail and returns the library's binding for it.
    return ViewDataBinding.<FragmentCancelTrialSubscriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_cancel_trial_subscription_detail, root, attachToRoot, component);
  }
}
