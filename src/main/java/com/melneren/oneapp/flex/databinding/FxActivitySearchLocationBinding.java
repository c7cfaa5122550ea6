/*
 * Holds the location-search screen's views that its subclass drives from an
 * FXSearchLocationViewModel. It exposes the dealer button, the map toggle and search icons, the
 * map container, the location list and the title and subtitle texts as public fields. A subclass
 * passes in the inflated root and the views found in it, and later receives the model through
 * setViewModel.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneren.oneapp.flex.ui.location.FXSearchLocationViewModel;

public abstract class FxActivitySearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton dealerFab;

  @NonNull
  public final ImageView mapToggleIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The subclass's setViewModel writes this field; getViewModel reads it back and may return null.
   */
  @Bindable
  protected FXSearchLocationViewModel viewModel;

  /**
   * Takes eleven views but keeps seven as fields for callers; the rest are passed only so that the
   * argument list matches the subclass's lookup.
   */
  protected FxActivitySearchLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton carLocationFab, FloatingActionButton dealerFab,
      ImageView backIcon, ImageView mapToggleIcon, ImageView searchIcon,
      FragmentContainerView mapContainer, RecyclerView locationList, SearchView search,
      TextView titleText, TextView subtitleText, View viewTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerFab = dealerFab;
    this.mapToggleIcon = mapToggleIcon;
    this.searchIcon = searchIcon;
    this.mapContainer = mapContainer;
    this.locationList = locationList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable FXSearchLocationViewModel viewModel);

  @Nullable
  public FXSearchLocationViewModel getViewModel() {
    return viewModel;
  }
}
