/*
 * Declares the bound view and variable of a filter-option row: a CheckedTextView and the option it
 * shows. The subclass implements setOption, which fills mOption; getOption returns that field, so
 * it is null until setOption runs.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One filter option: its label, checked while selected.
 */
public abstract class ItemParkingFilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckedTextView optionText;

  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption mOption;

  protected ItemParkingFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
  }

  public abstract void setOption(@Nullable com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption option);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption getOption() {
    return mOption;
  }
}
