/*
 * Declares the binding type for the item_register_common_type layout, exposing its
 * MaterialEditText etName and a bindable RegisterCommonItem filter. Static inflate and bind
 * helpers create or attach the binding through ViewDataBinding, using the default binding
 * component unless one is passed.
 */
package org.braledex.android.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText;
import org.braledex.android.auth.ui.page.register.RegisterCommonItem;

public abstract class ItemRegisterCommonTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etName;

  @Bindable
  protected RegisterCommonItem mFilter;

  protected ItemRegisterCommonTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }

  public abstract void setFilter(@Nullable RegisterCommonItem filter);

  @Nullable
  public RegisterCommonItem getFilter() {
    return mFilter;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemRegisterCommonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegisterCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegisterCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, unlike the overload below which lets the caller choose the
    // parent and attachment.
    return ViewDataBinding.<ItemRegisterCommonTypeBinding>inflateInternal(inflater, R.layout.item_register_common_type, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRegisterCommonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRegisterCommonTypeBinding>inflateInternal(inflater, R.layout.item_register_common_type, root, attachToParent, component);
  }

  /**
   * The view is expected to be the root of an item_register_common_type layout, whose id is passed
   * with it.
   */
  public static ItemRegisterCommonTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegisterCommonTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegisterCommonTypeBinding)bind(component, view, R.layout.item_register_common_type);
  }
}
