/*
 * Declares the binding for the item_contact_us layout. It exposes a title text, a description text
 * and an icon view, plus a bindable contact option that the concrete subclass renders. inflate
 * picks the subclass from the layout resource; setContactOption is abstract and getContactOption
 * returns the stored option, or null before one is set.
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

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.account.helpandfeedback.ContactOption;

public abstract class ItemContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ContactOption mContactOption;

  /**
   * The parameter order is description, icon, title, and the implementing constructor must follow
   * it when passing its mapped views.
   */
  protected ItemContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  public abstract void setContactOption(@Nullable ContactOption contactOption);

  @Nullable
  public ContactOption getContactOption() {
    return mContactOption;
  }

  @NonNull
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument overload is the one that performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactUsBinding>inflateInternal(inflater, R.layout.item_contact_us, root, attachToRoot, component);
  }
}
