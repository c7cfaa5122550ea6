/*
 * Holds the primary and secondary text views of an appointment detail row and its bound view
 * model. The subclass decides how the view model sets their text and visibility, and only
 * mViewModel changes after construction.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an appointment detail row: a primary and a secondary line, each shown or hidden.
 */
public abstract class AaItemApptDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView primaryText;

  @NonNull
  public final android.widget.TextView secondaryText;

  /**
   * Null until setViewModel is called; getViewModel hands it back unchanged.
   */
  @Bindable
  protected com.melneren.oneapp.androidauto.appointment.adapters.AAAppointemntDetailsAdapter.ApptDetailItemViewModel mViewModel;

  /**
   * The views arrive already found; the base class only keeps the references.
   */
  protected AaItemApptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView primaryText,
      android.widget.TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Nullable
  public com.melneren.oneapp.androidauto.appointment.adapters.AAAppointemntDetailsAdapter.ApptDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.androidauto.appointment.adapters.AAAppointemntDetailsAdapter.ApptDetailItemViewModel viewModel);
}
