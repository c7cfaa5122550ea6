/*
 * Declares the driver-license scan binding type. It exposes detailView and holds the
 * FXScanDriverLicenseViewModel that a subclass stores in setViewModel and that getViewModel
 * returns. The constructor receives the screen's views in a fixed order and keeps detailView as a
 * field.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.ui.registration.FXScanDriverLicenseViewModel;

import io.anyline.view.ScanView;

public abstract class FxActivityScanDriverLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailView;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected FXScanDriverLicenseViewModel viewModel;

  protected FxActivityScanDriverLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ScanView scanView, TextView tvEnter, TextView tvHint,
      TextView detailView, TextView tvTitle, View viewScanStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
  }

  public abstract void setViewModel(@Nullable FXScanDriverLicenseViewModel viewModel);

  @Nullable
  public FXScanDriverLicenseViewModel getViewModel() {
    return viewModel;
  }
}
