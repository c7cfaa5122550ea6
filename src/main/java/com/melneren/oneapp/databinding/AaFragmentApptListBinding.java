/*
 * Declares the view fields and the bindable AAApptListViewModel for a layout with an action
 * button, an empty-state text, a logo, a title, a divider and a paged list. setViewModel is
 * abstract, and getViewModel returns mViewModel, which is null until one is stored.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.androidauto.appointment.AAApptListViewModel;

public abstract class AaFragmentApptListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView emptyView;

  @Bindable
  protected AAApptListViewModel mViewModel;

  /**
   * Of the six views passed in, only actionButton and emptyView become fields. The others are
   * accepted so the arguments match the subclass call.
   */
  protected AaFragmentApptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandLogoImage, MaterialButton actionButton, View listCardTopDivider,
      TextView emptyView, TextView pageTitle, PagedListView rvAppointmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emptyView = emptyView;
  }

  @androidx.annotation.Nullable
  public com.melneren.oneapp.androidauto.appointment.AAApptListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.melneren.oneapp.androidauto.appointment.AAApptListViewModel viewModel);
}
