/*
 * Declares the bullet text view and the bindable string for a bullet-list row; implementations
 * supply setText.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBulletTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView bulletText;

  @Bindable
  protected String text;

  /**
   * Of the two views received, only bulletText is stored as a field.
   */
  protected ItemBulletTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bullet, TextView bulletText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletText = bulletText;
  }

  public abstract void setText(@Nullable String text);
}
