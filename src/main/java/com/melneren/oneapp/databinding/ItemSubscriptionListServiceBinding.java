/*
 * Abstract binding for one service row of the subscription lists. It exposes the icon ImageView
 * and the title and subtitle TextViews as public fields, has no bindable variable, and inflates
 * item_subscription_list_service.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melneren.oneapp.R;

/**
 * Base of one service row of the subscription lists: its icon, title and subtitle.
 */
public abstract class ItemSubscriptionListServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The views arrive already cast from the implementation's slots 1 to 3, in the order icon,
   * title, subtitle.
   */
  protected ItemSubscriptionListServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView tvTitle,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ItemSubscriptionListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSubscriptionListServiceBinding>inflateInternal(inflater, R.layout.item_subscription_list_service, root, attachToRoot, component);
  }
}
