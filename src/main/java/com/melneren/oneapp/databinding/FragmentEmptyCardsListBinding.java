/*
 * Holds the empty saved-cards screen's views: back button, title, help text, empty note and the
 * add-card button, along with a bindable EmptyCardListViewModel. The subclass stores the model
 * through setViewModel and wires the add-card button to it. All views are final fields set once
 * from the constructor's arguments.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * No saved card yet: a note and the button that opens the payment page to add one.
 */
public abstract class FragmentEmptyCardsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnHelp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emptyText;

  @NonNull
  public final com.google.android.material.button.MaterialButton addCardButton;

  /**
   * Null until setViewModel runs. The add-card click reads it at click time, so it can be set
   * after the layout is bound.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel mViewModel;

  /**
   * Arguments arrive in the order of the subclass's bindings[1] to bindings[5]. locationTitle,
   * btnHelp and emptyText share one type, so swapping them would not fail a cast.
   */
  protected FragmentEmptyCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView locationTitle, androidx.appcompat.widget.AppCompatTextView btnHelp, androidx.appcompat.widget.AppCompatTextView emptyText, com.google.android.material.button.MaterialButton addCardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.locationTitle = locationTitle;
    this.btnHelp = btnHelp;
    this.emptyText = emptyText;
    this.addCardButton = addCardButton;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel getViewModel() {
    return mViewModel;
  }
}
