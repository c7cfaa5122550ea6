/*
 * Declares the abstract binding for the find-parking screen. It exposes the content layout, the
 * search button and two text inputs as non-null view fields, and holds one bindable view model. A
 * concrete subclass implements setViewModel, and the getter returns whatever that setter last
 * stored in the protected field.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingViewModel;

public abstract class FragmentFindParkingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton findParkingButton;

  @NonNull
  public final TextInputEditText whereEditText;

  @NonNull
  public final TextInputEditText startTimeEditText;

  @Bindable
  protected FindParkingViewModel viewModel;

  /**
   * Arguments arrive by position from the subclass constructor, so their order must match the
   * casts there. Super receives the binding component, the root and the observed-field count
   * first.
   */
  protected FragmentFindParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatAutoCompleteTextView durationDropdown,
      TextInputLayout durationLayout, MaterialButton findParkingButton,
      TextInputEditText whereEditText, TextInputLayout startTimeInputLayout,
      TextInputEditText startTimeEditText, TextInputLayout whereTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.findParkingButton = findParkingButton;
    this.whereEditText = whereEditText;
    this.startTimeEditText = startTimeEditText;
  }

  public abstract void setViewModel(@Nullable FindParkingViewModel viewModel);

  /**
   * Returns null until a view model has been set, because the field starts unset.
   */
  @Nullable
  public FindParkingViewModel getViewModel() {
    return viewModel;
  }
}
