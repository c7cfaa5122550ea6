/*
 * Declares the views of the mileage-entry screen and the view-model variable its layout binds to.
 * The views are a submit button, two text inputs with their layouts, and a toolbar. A concrete
 * subclass finds the views, passes them to the constructor and implements setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageViewModel;

public abstract class ActivityScheduleMaintenanceMileageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText mileageEditText;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final TextInputLayout mileageLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can assign it; it may be null, and then every bound
   * value falls back to its default.
   */
  @Bindable
  protected ScheduleMaintenanceMileageViewModel mViewModel;

  /**
   * Arguments are matched by position, so this order must match the casts in the subclass
   * constructor.
   */
  protected ActivityScheduleMaintenanceMileageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, TextInputEditText mileageEditText,
      TextInputEditText noteEditText, TextInputLayout mileageLayout, TextInputLayout noteLayout,
      Toolbar toolbar, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.mileageEditText = mileageEditText;
    this.noteEditText = noteEditText;
    this.mileageLayout = mileageLayout;
    this.noteLayout = noteLayout;
    this.toolbar = toolbar;
  }

  @Nullable
  public ScheduleMaintenanceMileageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(
      @Nullable ScheduleMaintenanceMileageViewModel viewModel);
}
