/*
 * Holds the empty license-plate screen's views: back button, title, help text, empty note and the
 * add button, along with a bindable EmptyLicensePlateListViewModel. The subclass stores the model
 * through setViewModel and wires addButton to it. Every view is a final field set once from the
 * constructor's arguments.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * No saved license plate yet: a note and the button that adds one.
 */
public abstract class FragmentEmptyLicenseListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnHelp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emptyText;

  @NonNull
  public final com.google.android.material.button.MaterialButton addButton;

  /**
   * Null until setViewModel runs. The add click reads it when tapped, so it may be set after the
   * first bind.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyLicensePlateListViewModel mViewModel;

  /**
   * Arguments arrive as the subclass's bindings[1] to bindings[5]. Three of them are
   * AppCompatTextViews, so reordering them would not fail a cast.
   */
  protected FragmentEmptyLicenseListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView locationTitle, androidx.appcompat.widget.AppCompatTextView btnHelp, androidx.appcompat.widget.AppCompatTextView emptyText, com.google.android.material.button.MaterialButton addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.locationTitle = locationTitle;
    this.btnHelp = btnHelp;
    this.emptyText = emptyText;
    this.addButton = addButton;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyLicensePlateListViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyLicensePlateListViewModel getViewModel() {
    return mViewModel;
  }
}
