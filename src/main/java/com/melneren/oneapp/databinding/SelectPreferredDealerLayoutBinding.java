/*
 * Declares the views and view model that the select-preferred-dealer layout exposes to callers,
 * leaving setViewModel to the subclass that turns view-model state into view updates. The
 * constructor stores the resolved views and registers the included bottom-sheet binding as a child
 * of this binding.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel;

public abstract class SelectPreferredDealerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetDealerBinding bottomSheet;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingActionButton fabPrimary;

  @NonNull
  public final FloatingActionButton fabSecondary;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView dealerList;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected SelectPreferredDealerViewModel mViewModel;

  protected SelectPreferredDealerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetDealerBinding bottomSheet,
      ConstraintLayout constraintLayout, FloatingActionButton fabPrimary,
      FloatingActionButton fabSecondary, TextView locationText, FrameLayout frameLayout,
      LinearLayout linearLayout, ImageView locationBallonsImg, TextView locationBallonsTxt1,
      TextView locationBallonsTxt2, RecyclerView dealerList, ScrollView scrollView,
      RelativeLayout useMyLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    // Makes this binding the container of the bottom-sheet binding, so a rebind the child requests
    // is carried out in this binding's pass.
    setContainedBinding(this.bottomSheet);
    this.constraintLayout = constraintLayout;
    this.fabPrimary = fabPrimary;
    this.fabSecondary = fabSecondary;
    this.locationText = locationText;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.dealerList = dealerList;
    this.scrollView = scrollView;
  }

  @Nullable
  public SelectPreferredDealerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable SelectPreferredDealerViewModel viewModel);
}
