/*
 * Declares the views and the bindable AddMileageViewModel slot for the add-mileage screen; only
 * the save button, toolbar and mileage input are kept as fields. setViewModel is left to a
 * subclass, and getViewModel returns what that subclass stored in mViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageViewModel;

public abstract class ActivityAddMileageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText mileageInput;

  @Bindable
  protected AddMileageViewModel mViewModel;

  /**
   * Of the seven views received, tv, textInputLayout, appBarLayout and title are accepted but not
   * stored as fields.
   */
  protected ActivityAddMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, Toolbar toolbar, TextView tv, TextInputEditText mileageInput,
      TextInputLayout textInputLayout, AppBarLayout appBarLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.mileageInput = mileageInput;
  }

  @Nullable
  public AddMileageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddMileageViewModel viewModel);

}
