/*
 * Declares the title and subtitle views of a trial subscription row and the subscription they
 * show, and creates a binding by inflating item_enable_trial_subscription. The three-argument
 * inflate supplies the app-wide default binding component and delegates to the four-argument one.
 * That overload hands the layout id to ViewDataBinding.inflateInternal.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2;

/**
 * Base of one trial row: its name and term.
 */
public abstract class ItemEnableTrialSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Stored here and read by the subclass when it writes the two texts.
   */
  @Bindable
  protected SubscriptionV2 mSubscription;

  protected ItemEnableTrialSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setSubscription(@Nullable SubscriptionV2 subscription);

  @Nullable
  public SubscriptionV2 getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static ItemEnableTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnableTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds; the result is typed as this
    // class.
    return ViewDataBinding.<ItemEnableTrialSubscriptionBinding>inflateInternal(inflater, R.layout.item_enable_trial_subscription, root, attachToRoot, component);
  }
}
