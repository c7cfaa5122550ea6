/*
 * Declares the abstract binding for the detail landing screen: subclasses pass in the mapped views
 * and must implement setViewModel. Only the binding component, root and local field count reach
 * the superclass; none of the view arguments is stored here.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melneren.oneapp.flex.ui.reservation.FXDetailLandingViewModel;

public abstract class FxActivityDetailLandingBinding extends ViewDataBinding {
  protected FxActivityDetailLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btNewReservation, View line, TabLayout tlTab, TextView tvTitle,
      View viewTopShadow, ViewPager2 vpRecord) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FXDetailLandingViewModel viewModel);
}
