/*
 * Holds the index, name and address views of a dealer list row and the view model bound to it; the
 * subclass implements setViewModel and the binding. The three text views are fixed at
 * construction, and only mViewModel changes.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a dealer row of the list: its number, name and address.
 */
public abstract class AaItemDealerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dealerIndex;

  @NonNull
  public final android.widget.TextView dealerName;

  @NonNull
  public final android.widget.TextView dealerAddress;

  /**
   * Null until setViewModel is called; it is read back through getViewModel.
   */
  @Bindable
  protected com.melneren.oneapp.ui.dealerInteractions.adapters.DealerLocationItemViewModel mViewModel;

  /**
   * The views arrive already found. This constructor only stores them and passes _localFieldCount,
   * the number of observed slots, up to ViewDataBinding.
   */
  protected AaItemDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dealerIndex,
      android.widget.TextView dealerName,
      android.widget.TextView dealerAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerIndex = dealerIndex;
    this.dealerName = dealerName;
    this.dealerAddress = dealerAddress;
  }

  @Nullable
  public com.melneren.oneapp.ui.dealerInteractions.adapters.DealerLocationItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.dealerInteractions.adapters.DealerLocationItemViewModel viewModel);
}
