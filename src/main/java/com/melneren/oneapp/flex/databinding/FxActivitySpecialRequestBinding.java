/*
 * Declares the special-request binding type, which exposes the submit button and the text input as
 * public views and keeps the bindable view model that a subclass sets through setViewModel.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.flex.ui.location.FXSpecialRequestViewModel;

public abstract class FxActivitySpecialRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText requestInput;

  @Bindable
  protected FXSpecialRequestViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected FxActivitySpecialRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, EditText requestInput, View line, View viewLine2, View viewTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.requestInput = requestInput;
  }

  public abstract void setViewModel(@Nullable FXSpecialRequestViewModel viewModel);

  /**
   * This returns null until setViewModel has been called with a non-null value.
   */
  @Nullable
  public FXSpecialRequestViewModel getViewModel() {
    return mViewModel;
  }
}
