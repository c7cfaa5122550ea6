/*
 * Declares the views and the item variable for the password-entry row layout, along with the
 * static ways to obtain a binding for it. inflate creates the views from
 * item_register_password_type, and bind wraps views already inflated from that layout. The shorter
 * overloads pass the default binding component on to the deprecated overloads, which do the work
 * through ViewDataBinding. setFilter is left to a concrete subclass.
 */
package org.braledex.android.auth.ui.databinding;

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

import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText;
import org.braledex.android.auth.ui.page.register.RegisterPasswordItem;

public abstract class ItemRegisterPasswordTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final TextView tvPasswordHint1;

  @NonNull
  public final TextView tvPasswordHint2;

  @NonNull
  public final TextView tvPasswordHint3;

  @NonNull
  public final View viewChecked;

  /**
   * Starts null; getFilter returns whatever is stored here without checks.
   */
  @Bindable
  protected RegisterPasswordItem mFilter;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable slots the
   * subclass uses. The views are stored exactly as passed.
   */
  protected ItemRegisterPasswordTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etPassword, ImageView ivVisible, TextView tvChecked, TextView tvPasswordHint1,
      TextView tvPasswordHint2, TextView tvPasswordHint3, View viewChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivVisible = ivVisible;
    this.tvChecked = tvChecked;
    this.tvPasswordHint1 = tvPasswordHint1;
    this.tvPasswordHint2 = tvPasswordHint2;
    this.tvPasswordHint3 = tvPasswordHint3;
    this.viewChecked = viewChecked;
  }

  @Nullable
  public RegisterPasswordItem getFilter() {
    return mFilter;
  }

  public abstract void setFilter(@Nullable RegisterPasswordItem filter);

  @NonNull
  public static ItemRegisterPasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegisterPasswordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRegisterPasswordTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegisterPasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to item_register_password_type; the null-root overload below
    // returns views that are not attached to any parent.
    return ViewDataBinding.<ItemRegisterPasswordTypeBinding>inflateInternal(inflater, R.layout.item_register_password_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRegisterPasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegisterPasswordTypeBinding>inflateInternal(inflater, R.layout.item_register_password_type, null, false, component);
  }

  @Deprecated
  public static ItemRegisterPasswordTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout.
    return (ItemRegisterPasswordTypeBinding)ViewDataBinding.<ItemRegisterPasswordTypeBinding>bind(component, view, R.layout.item_register_password_type);
  }
}
