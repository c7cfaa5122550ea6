package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneren.one_ui.widgets.ClimateDial;
import com.melneren.oneapp.ui.ev.EvClimateViewModel;

/**
 * Holds the dial and action button of the EV climate vehicle layout. The view model is held in the
 * bindable mViewModel field and set only through setViewModel.
 */
public abstract class FragmentEvClimateVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ClimateDial climateDial;

  @NonNull
  public final FloatingActionButton actionButton;

  @Bindable
  protected EvClimateViewModel mViewModel;

  protected FragmentEvClimateVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClimateDial climateDial, ImageView cold, TextView currentTemp,
      FloatingActionButton actionButton, ImageView hot, ImageView powerIcon, ImageView status) {
    // Only climateDial and actionButton are kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.climateDial = climateDial;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable EvClimateViewModel viewModel);

  @Nullable
  public EvClimateViewModel getViewModel() {
    return mViewModel;
  }
}
