/*
 * Abstract data-binding base for a success screen: it keeps the action button and the title and
 * subtitle text views as public fields, set once in the constructor that the generated subclass
 * calls after mapping the layout.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivitySubscriptionActionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView subTitleView;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Protected, so only a subclass can supply the views and the local field count.
   */
  protected ActivitySubscriptionActionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, ImageView iconView,
      MaterialTextView subTitleView, MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }
}
