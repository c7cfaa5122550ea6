/*
 * Declares the view fields and the bindable Dismissable view model for a layout with a back
 * button, logo, title, divider and paged list. setViewModel is left abstract, and getViewModel
 * returns mViewModel, which stays null until a subclass stores one.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.melneren.oneapp.androidauto.appointment.Dismissable;

public abstract class AaFragmentApptDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @Bindable
  protected Dismissable mViewModel;

  /**
   * Only backButton is kept as a field. The logo, divider, title and list views are accepted so
   * the arguments line up with the subclass call, but they are not stored.
   */
  protected AaFragmentApptDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView brandLogoImage, View listCardTopDivider, TextView pageTitle,
      PagedListView rvDetailLinesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  @androidx.annotation.Nullable
  public com.melneren.oneapp.androidauto.appointment.Dismissable getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.melneren.oneapp.androidauto.appointment.Dismissable viewModel);
}
