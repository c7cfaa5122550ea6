/*
 * Abstract data binding base for a home screen tile: it keeps the icon and title views that a
 * subclass passes in, and the view model that the subclass binds from.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a home screen tile: icon, background and title.
 */
public abstract class AaItemHomepageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.melneren.oneapp.androidauto.homescreen.AAHomescreenItemAdapter.HomescreenItemViewModel mViewModel;

  protected AaItemHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * Returns the last view model given to setViewmodel, or null before any.
   */
  @Nullable
  public com.melneren.oneapp.androidauto.homescreen.AAHomescreenItemAdapter.HomescreenItemViewModel getViewmodel() {
    return mViewModel;
  }

  /**
   * AaItemHomepageBindingImpl stores it, sets dirty bit 0x8 and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable com.melneren.oneapp.androidauto.homescreen.AAHomescreenItemAdapter.HomescreenItemViewModel viewModel);
}
