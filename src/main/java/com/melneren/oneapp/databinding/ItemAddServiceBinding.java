/*
 * Declares the views and the bindable subscription for a list row showing an available
 * subscription, and inflates that row's layout. Implementations supply setSubscription, which
 * stores the value and schedules a rebind; getSubscription returns the stored field.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription;

public abstract class ItemAddServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected AvailableSubscription subscription;

  /**
   * The view arguments arrive in the order the implementation casts them from its bindings array.
   */
  protected ItemAddServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivArrow, ImageView productIcon,
      TextView productNameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productIcon = productIcon;
    this.productNameText = productNameText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSubscription(@Nullable AvailableSubscription subscription);

  @Nullable
  public AvailableSubscription getSubscription() {
    return subscription;
  }

  @NonNull
  public static ItemAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_add_service and returns the binding created for it.
    // attachToRoot has its LayoutInflater meaning.
    return ViewDataBinding.<ItemAddServiceBinding>inflateInternal(inflater, R.layout.item_add_service, root, attachToRoot, component);
  }
}
