/*
 * Holds the four text views of a dealer row and the view model that feeds them, with the setter
 * left abstract for the subclass that binds the values.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.dealerInteractions.adapters.DealerLocationItemViewModel;

/**
 * Views of one dealer row of the dealer picker: its number, name, address and distance.
 */
public abstract class ItemDealerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dealerIndex;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView dealerAddress;

  @NonNull
  public final TextView dealerDistance;

  /**
   * The single bindable variable; the subclass takes every shown value and the click action from
   * it.
   */
  @Bindable
  protected DealerLocationItemViewModel mViewModel;

  /**
   * The views arrive already found, in the order index, name, address, distance.
   */
  protected ItemDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dealerIndex, TextView dealerName, TextView dealerAddress, TextView dealerDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerIndex = dealerIndex;
    this.dealerName = dealerName;
    this.dealerAddress = dealerAddress;
    this.dealerDistance = dealerDistance;
  }

  @Nullable
  public DealerLocationItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DealerLocationItemViewModel viewModel);
}
