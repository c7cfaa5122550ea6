/*
 * Holds the icon, title and subtitle views of an action row for the selected dealer, plus the view
 * model bound to it; the subclass implements setViewModel and the binding. The three views are
 * fixed at construction, and only mViewModel changes.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an action row of the selected dealer: icon, title and an optional subtitle.
 */
public abstract class AaItemDealerInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Null until setViewModel is first called; getViewModel returns it as is.
   */
  @Bindable
  protected com.melneren.oneapp.androidauto.finddealer.AASelectedDealerAdapter.DealerDetailItemViewModel mViewModel;

  /**
   * Stores the already-found views and passes _localFieldCount, the number of observed slots, to
   * ViewDataBinding.
   */
  protected AaItemDealerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Nullable
  public com.melneren.oneapp.androidauto.finddealer.AASelectedDealerAdapter.DealerDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.androidauto.finddealer.AASelectedDealerAdapter.DealerDetailItemViewModel viewModel);
}
