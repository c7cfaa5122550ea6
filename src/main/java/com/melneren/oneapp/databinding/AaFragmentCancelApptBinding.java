/*
 * Declares the view fields and a bindable AAApptOverviewViewModel for a layout with back, confirm
 * and dismiss buttons, a logo, a divider view, a title and a message text. This is the same model
 * type that the overview binding holds. setViewModel is abstract, and getViewModel returns
 * mViewModel, which is null until one is stored.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel;

public abstract class AaFragmentCancelApptBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected AAApptOverviewViewModel mViewModel;

  /**
   * Only backButton, confirmButton, dismissButton and messageText become fields. The logo, the
   * divider view and the title text are accepted so the arguments match the subclass call, but
   * they are not stored.
   */
  protected AaFragmentCancelApptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, MaterialButton confirmButton, ImageView logoImage,
      MaterialButton dismissButton, View view, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.messageText = messageText;
  }

  @androidx.annotation.Nullable
  public AAApptOverviewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable AAApptOverviewViewModel viewModel);
}
