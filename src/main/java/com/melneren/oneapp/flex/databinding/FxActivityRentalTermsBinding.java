/*
 * Declares the rental-terms binding type. It exposes the title TextView and holds the
 * FXRentalTermsViewModel that a subclass stores through setViewModel and that getViewModel
 * returns.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.flex.ui.location.FXRentalTermsViewModel;

public abstract class FxActivityRentalTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected FXRentalTermsViewModel viewModel;

  protected FxActivityRentalTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btContinue, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable FXRentalTermsViewModel viewModel);

  @Nullable
  public FXRentalTermsViewModel getViewModel() {
    return viewModel;
  }
}
