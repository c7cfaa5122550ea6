/*
 * Stores the six eco history views given by the implementing binding in public final fields, and
 * holds the view model that getViewModel returns.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.melneren.oneapp.ui.ev.EcoHistoryViewModel;

/**
 * Views of the eco history screen: toolbar, tabs, chart title, the chart and list containers and the loading overlay.
 */
public abstract class ActivityEcoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final FrameLayout ecoLoading;

  @NonNull
  public final TabLayout ecoTabs;

  @NonNull
  public final FrameLayout histogramFragmentContainer;

  @NonNull
  public final FrameLayout listFragmentContainer;

  @NonNull
  public final Toolbar solarPowerToolbar;

  @Bindable
  protected EcoHistoryViewModel mViewModel;

  /**
   * Each argument lands in the field of the same name. Order matters because the implementation
   * passes bindings slots 1 to 6 by position, and the three FrameLayout parameters would accept
   * each other's views without a compile error.
   */
  protected ActivityEcoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chartTitle, FrameLayout ecoLoading, TabLayout ecoTabs, FrameLayout histogramFragmentContainer, FrameLayout listFragmentContainer, Toolbar solarPowerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartTitle = chartTitle;
    this.ecoLoading = ecoLoading;
    this.ecoTabs = ecoTabs;
    this.histogramFragmentContainer = histogramFragmentContainer;
    this.listFragmentContainer = listFragmentContainer;
    this.solarPowerToolbar = solarPowerToolbar;
  }

  /**
   * This is abstract, so the implementation decides how setting the model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable EcoHistoryViewModel viewModel);

  @Nullable
  public EcoHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
