/*
 * Holds typed, non-null references to the fragment container, spinner and toolbar of the climate
 * schedule screen, plus the bound view model, for a concrete subclass to fill. The subclass passes
 * the views in parameter order and implements setViewModel. getViewModel returns the last stored
 * model, or null.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melneren.oneapp.ui.ev.EvClimateScheduleViewModel;

/**
 * Views of the climate schedule screen: toolbar, loading spinner and the container of the list or create fragment.
 */
public abstract class ActivityEvClimateScheduleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EvClimateScheduleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the base tracks; the subclass passes 0.
   */
  protected ActivityEvClimateScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ProgressBar loading, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable EvClimateScheduleViewModel viewModel);

  @Nullable
  public EvClimateScheduleViewModel getViewModel() {
    return mViewModel;
  }
}
