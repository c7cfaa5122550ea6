/*
 * Declares the mileage-step layout: two TextInputEditText fields for mileage and phone, the
 * TextInputLayout whose visibility the subclass toggles, and the continue button. The view model
 * field is written by a subclass, and inflate builds the binding through DataBindingUtil.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel;

/**
 * Views of the mileage step of scheduling: the mileage input, the phone number the dealer may
 * require, and the continue button.
 */
public abstract class FragmentMaintenanceMileageBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText mileageInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final MaterialButton continueButton;

  @Bindable
  protected ScheduleMaintenanceViewModel mViewModel;

  /**
   * Arguments arrive as mileage input, phone input, phone layout, button. The shown subclass
   * passes bindings 1, 3, 2 and 4 in that order, so both sides must stay aligned.
   */
  protected FragmentMaintenanceMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText mileageInput, TextInputEditText phoneInput, TextInputLayout phoneLayout,
      MaterialButton continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mileageInput = mileageInput;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.continueButton = continueButton;
  }

  @Nullable
  public ScheduleMaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ScheduleMaintenanceViewModel viewModel);

  @NonNull
  public static FragmentMaintenanceMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_mileage, root, attachToRoot);
  }
}
