/*
 * Gives the vehicle-type screen typed references to ten texts, a header and a detail text for each
 * of hybrid, sedan, SUV, truck and van, and holds the FXVehicleTypesViewModel. The generated
 * subclass passes the views in and implements setViewModel, and getViewModel returns what it
 * stored.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.ui.reservation.FXVehicleTypesViewModel;

/**
 * Binding for the vehicle-type list: for each of five types a header row and a detail row that
 * opens under it. The title, the lines and the shadow are constructor parameters but are not kept
 * as fields.
 */
public abstract class FxActivityVehicleTypesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHybrid;

  @NonNull
  public final TextView tvHybridDetail;

  @NonNull
  public final TextView tvSedan;

  @NonNull
  public final TextView tvSedanDetail;

  @NonNull
  public final TextView tvSuv;

  @NonNull
  public final TextView tvSuvDetail;

  @NonNull
  public final TextView tvTruck;

  @NonNull
  public final TextView tvTruckDetail;

  @NonNull
  public final TextView tvVan;

  @NonNull
  public final TextView tvVanDetail;

  @Bindable
  protected FXVehicleTypesViewModel viewModel;

  /**
   * Besides the title, lines and shadow, the tvDetail argument is also dropped. The twelve
   * TextView arguments are positional, so swapping a header with its detail compiles but binds the
   * wrong row.
   */
  protected FxActivityVehicleTypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDetail, TextView tvHybrid, TextView tvHybridDetail,
      TextView tvSedan, TextView tvSedanDetail, TextView tvSuv, TextView tvSuvDetail,
      TextView tvTitle, TextView tvTruck, TextView tvTruckDetail, TextView tvVan,
      TextView tvVanDetail, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      View viewLine5, View viewTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHybrid = tvHybrid;
    this.tvHybridDetail = tvHybridDetail;
    this.tvSedan = tvSedan;
    this.tvSedanDetail = tvSedanDetail;
    this.tvSuv = tvSuv;
    this.tvSuvDetail = tvSuvDetail;
    this.tvTruck = tvTruck;
    this.tvTruckDetail = tvTruckDetail;
    this.tvVan = tvVan;
    this.tvVanDetail = tvVanDetail;
  }

  public abstract void setViewModel(@Nullable FXVehicleTypesViewModel viewModel);

  @Nullable
  public FXVehicleTypesViewModel getViewModel() {
    // Null until a model has been set.
    return viewModel;
  }
}
