/*
 * Holds the search-filters screen's views that its subclass drives from an
 * FXSearchFiltersViewModel: the filter check box, the search button and the clear-filter view,
 * plus the bound model. A subclass passes in the inflated root and the views found in it, and
 * later receives the model through setViewModel.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.flex.ui.reservation.FXSearchFiltersViewModel;

public abstract class FxActivitySearchFiltersBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox filterCheckBox;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final View clearFilterView;

  /**
   * The subclass's setViewModel assigns this field before it marks the binding dirty; getViewModel
   * returns it and may return null.
   */
  @Bindable
  protected FXSearchFiltersViewModel viewModel;

  protected FxActivitySearchFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox filterCheckBox, MaterialButton searchButton, View line, RecyclerView rvSpecificModel,
      TextView tvFilterHeader, ImageView tvVehicleInfo, View clearFilterView, View viewTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCheckBox = filterCheckBox;
    this.searchButton = searchButton;
    this.clearFilterView = clearFilterView;
  }

  public abstract void setViewModel(@Nullable FXSearchFiltersViewModel viewModel);

  @Nullable
  public FXSearchFiltersViewModel getViewModel() {
    return viewModel;
  }
}
