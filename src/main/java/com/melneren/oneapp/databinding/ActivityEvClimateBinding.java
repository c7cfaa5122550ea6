/*
 * Holds typed, non-null references to the six views of the EV climate screen and the bound view
 * model, for a concrete subclass to supply. The subclass hands the views to the constructor in
 * parameter order and implements setViewModel. getViewModel returns the last model stored, or null
 * before one is set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melneren.oneapp.ui.ev.EvClimateViewModel;
import elbenex.commonlib.arcprogress.CircleProgress;

/**
 * Views of the EV climate screen: toolbar, contacting-vehicle progress, info icon and the container of the settings or vehicle fragment.
 */
public abstract class ActivityEvClimateBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress climateCircleprogress;

  @NonNull
  public final ImageView climateInfoImg;

  @NonNull
  public final TextView contactingVehicle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EvClimateViewModel mViewModel;

  /**
   * Views arrive in this parameter order, and the subclass's casts from the bindings array follow
   * it, e.g. bindings[1] becomes climateCircleprogress.
   */
  protected ActivityEvClimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress climateCircleprogress, ImageView climateInfoImg, TextView contactingVehicle, FrameLayout fragmentContainer, ProgressBar loading, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.climateCircleprogress = climateCircleprogress;
    this.climateInfoImg = climateInfoImg;
    this.contactingVehicle = contactingVehicle;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model in mViewModel, raises a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EvClimateViewModel viewModel);

  @Nullable
  public EvClimateViewModel getViewModel() {
    return mViewModel;
  }
}
