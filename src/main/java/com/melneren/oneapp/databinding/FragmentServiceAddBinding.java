/*
 * Exposes the add-service-record form's views, together with the bindable AddRecordViewModel held
 * in mViewModel. Those views are the dropdowns and text inputs with their input layouts, a submit
 * button and an error text. Callers build it through the static inflate methods, which inflate
 * fragment_service_add and return the concrete binding for that layout, and then supply the model
 * through setViewModel. getViewModel returns whatever model was last stored, or null before any
 * has been set.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.service.add.AddRecordViewModel;

public abstract class FragmentServiceAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AutoCompleteTextView categoryDropdown;

  @NonNull
  public final TextInputLayout categoryDropdownLayout;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputEditText mileageInput;

  @NonNull
  public final TextInputLayout mileageLayout;

  @NonNull
  public final TextInputEditText costInput;

  @NonNull
  public final TextInputLayout costLayout;

  @NonNull
  public final AutoCompleteTextView shopDropdown;

  @NonNull
  public final TextInputLayout shopLayout;

  @NonNull
  public final TextView errorText;

  @Bindable
  protected AddRecordViewModel mViewModel;

  /**
   * The view parameters arrive already found in the inflated layout. _localFieldCount is the
   * number of observable slots the concrete binding tracks.
   */
  protected FragmentServiceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, AutoCompleteTextView categoryDropdown,
      TextInputLayout categoryDropdownLayout, TextView categoryLabel,
      TextInputEditText dateInput, TextInputLayout dateLayout, TextInputEditText mileageInput,
      TextInputLayout mileageLayout, TextInputEditText costInput, TextInputLayout costLayout,
      AutoCompleteTextView shopDropdown, TextInputLayout shopLayout, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.categoryDropdown = categoryDropdown;
    this.categoryDropdownLayout = categoryDropdownLayout;
    this.dateInput = dateInput;
    this.mileageInput = mileageInput;
    this.mileageLayout = mileageLayout;
    this.costInput = costInput;
    this.costLayout = costLayout;
    this.shopDropdown = shopDropdown;
    this.shopLayout = shopLayout;
    this.errorText = errorText;
  }

  @Nullable
  public AddRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddRecordViewModel viewModel);

  @NonNull
  public static FragmentServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class that the library registers for fragment_service_add. The component
    // may be null.
    return ViewDataBinding.<FragmentServiceAddBinding>inflateInternal(inflater, R.layout.fragment_service_add, root, attachToRoot, component);
  }
}
