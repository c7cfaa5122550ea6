/*
 * Declares the abstract binding that exposes nine TextInputEditText and nine TextInputLayout
 * fields, two spinners, a button and a TextView, plus a bindable view model slot. A subclass
 * passes every mapped view to the constructor, which keeps only the ones exposed as public final
 * fields. Subclasses must implement setViewModel. getViewModel just returns mViewModel, which
 * stays null until something assigns it.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel;

public abstract class FxActivityDriverLicenseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton button;

  /**
   * Each numbered field is set once from the constructor parameter of the same name and never
   * reassigned, so a reference taken from it stays valid for the life of the binding.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final TextInputEditText editText6;

  @NonNull
  public final TextInputEditText editText7;

  @NonNull
  public final TextInputEditText editText8;

  @NonNull
  public final TextInputEditText editText9;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextInputLayout inputLayout8;

  @NonNull
  public final TextInputLayout inputLayout9;

  @NonNull
  public final AppCompatSpinner spinner1;

  @NonNull
  public final AppCompatSpinner spinner2;

  @NonNull
  public final TextView textView;

  // variables
  @Bindable
  protected FXDriverLicenseViewModel mViewModel;

  /**
   * Views are assigned by position, so subclasses must pass them in exactly this order. The edit
   * texts share one type, as do the layouts, so swapping two compiles but wires the wrong view.
   * barrier, textView10, textView2, textView3 and view14 are received, but no field keeps them.
   */
  protected FxActivityDriverLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, MaterialButton button, TextInputEditText editText1,
      TextInputEditText editText2, TextInputEditText editText3, TextInputEditText editText4,
      TextInputEditText editText5, TextInputEditText editText6, TextInputEditText editText7,
      TextInputEditText editText8, TextInputEditText editText9, TextInputLayout inputLayout1,
      TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4,
      TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextInputLayout inputLayout7,
      TextInputLayout inputLayout8, TextInputLayout inputLayout9, AppCompatSpinner spinner1,
      AppCompatSpinner spinner2, TextView textView10, TextView textView, TextView textView2,
      TextView textView3, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable FXDriverLicenseViewModel viewModel);

  @Nullable
  public FXDriverLicenseViewModel getViewModel() {
    // Returns null when no view model has been stored yet.
    return mViewModel;
  }
}
