/*
 * Abstract binding for the scheduled-payments drawer that exposes a close button, an action button
 * and a title text, together with a bindable payments view model. getViewModel returns the stored
 * model, which stays null until a concrete subclass assigns mViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel;

public abstract class FragmentTfsScheduledPaymentsDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected TFSPaymentsViewModel mViewModel;

  /**
   * The body text and thumb image arrive with the other views but are not kept as fields, so
   * callers cannot reach them through this class.
   */
  protected FragmentTfsScheduledPaymentsDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, MaterialButton actionButton, TextView titleText,
      TextView bodyText, ImageView thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @Nullable
  public TFSPaymentsViewModel getViewModel() {
    return mViewModel;
  }
}
