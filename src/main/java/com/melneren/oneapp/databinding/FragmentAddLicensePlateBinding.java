/*
 * Abstract binding for the add-license-plate screen: it keeps the save button and app bar as
 * public fields and holds a bindable view model that a concrete subclass sets through
 * setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.parkopedia.viewmodel.AddLicensePlateViewModel;

public abstract class FragmentAddLicensePlateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Written by the subclass's setViewModel and returned as it is by getViewModel.
   */
  @Bindable
  protected AddLicensePlateViewModel viewModel;

  /**
   * The subclass passes the mapped views in slot order; _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  protected FragmentAddLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, AppCompatTextView addVehicleLicensePlate, Guideline divider,
      TextInputLayout licenseLayout, AppCompatImageView licensePlateImage,
      TextInputLayout licensePlateNicknameLayout, TextInputEditText licensePlateNo,
      TextInputEditText licensePlateText, AutoCompleteTextView stateDropdown,
      AppBarLayout appBar, AppCompatTextView vehiclePlateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.appBar = appBar;
  }

  public abstract void setViewModel(@Nullable AddLicensePlateViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public AddLicensePlateViewModel getViewModel() {
    return viewModel;
  }
}
