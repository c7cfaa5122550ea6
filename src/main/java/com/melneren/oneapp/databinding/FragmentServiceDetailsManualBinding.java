/*
 * Declares the binding for the fragment_service_details_manual layout: it keeps the six views a
 * subclass writes to as public fields, holds a ServiceDetailsManualViewModel in a @Bindable field,
 * and inflates the layout through ViewDataBinding.inflateInternal.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualViewModel;

public abstract class FragmentServiceDetailsManualBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView odometerValue;

  @NonNull
  public final TextView notesValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView providerValue;

  @NonNull
  public final TextView servicesValue;

  @Bindable
  protected ServiceDetailsManualViewModel mViewModel;

  /**
   * Takes seventeen views but keeps only six; the title and divider views are accepted and not
   * stored.
   */
  protected FragmentServiceDetailsManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, View notesDivider, TextView notesTitle,
      TextView odometerValue, View odometerDivider, TextView odometerTitle, TextView notesValue,
      View serviceDateDivider, TextView serviceDateTitle, TextView dateValue,
      View serviceProviderDivider, TextView serviceProviderTitle, TextView providerValue,
      View servicesDivider, TextView servicesTitle, TextView servicesValue, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.odometerValue = odometerValue;
    this.notesValue = notesValue;
    this.dateValue = dateValue;
    this.providerValue = providerValue;
    this.servicesValue = servicesValue;
  }

  @Nullable
  public ServiceDetailsManualViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ServiceDetailsManualViewModel viewModel);

  @NonNull
  public static FragmentServiceDetailsManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailsManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that data binding creates for this layout id.
    return ViewDataBinding.<FragmentServiceDetailsManualBinding>inflateInternal(inflater, R.layout.fragment_service_details_manual, root, attachToRoot, component);
  }
}
