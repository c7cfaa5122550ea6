/*
 * Declares the abstract binding for the parking-reservation screen, exposing the app bar as a
 * non-null field and holding one bindable view model. The concrete subclass implements
 * setViewModel, and getViewModel returns the stored field, which is null until a view model is
 * set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingReservationViewModel;

public abstract class FragmentFindParkingReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @Bindable
  protected FindParkingReservationViewModel viewModel;

  /**
   * Views arrive by position from the subclass's casts, so the parameter order must match the
   * bindings array it passes.
   */
  protected FragmentFindParkingReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout parkingTabLayout,
      TabLayout parkingTabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
  }

  public abstract void setViewModel(@Nullable FindParkingReservationViewModel viewModel);

  @Nullable
  public FindParkingReservationViewModel getViewModel() {
    return viewModel;
  }
}
