package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.flex.ui.registration.FXInsuranceCardViewModel;

public abstract class FxActivityInsuranceCardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextView textView;

  // variables
  @Bindable
  protected FXInsuranceCardViewModel viewModel;

  /**
   * The arguments are positional, and the three edit texts, three input layouts and two text views
   * share types. A swap compiles but binds the wrong view, so the subclass must keep this order.
   */
  protected FxActivityInsuranceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, TextInputEditText editText1,
      TextInputEditText editText2, TextInputEditText editText3, TextInputLayout inputLayout1,
      TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextView textView,
      TextView textView2, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here. Because they are @NonNull, the layout must provide every
    // one of these views.
    this.button = button;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.textView = textView;
  }

  /**
   * Accepts null, so callers may clear the bound view model.
   */
  public abstract void setViewModel(@Nullable FXInsuranceCardViewModel viewModel);
}
