/*
 * Declares the views and bindable variables of the reservation-list layout, and a subclass
 * supplies the setters and the rebind logic. The five views arrive through the constructor in a
 * fixed order and are kept as final fields. The view model, adapter and empty-state flag live in
 * protected fields that the getters return as stored.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The reservations to pick one for a support request (or skip).
 */
public abstract class FragmentHelpReservationListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnHelp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reservationRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emptyText;

  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModel mViewModel;

  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter mAdapter;

  /**
   * Boxed and nullable. The shown subclass unboxes it with safeUnbox, so null counts as false
   * there and hides the empty text.
   */
  @Bindable
  protected Boolean mEmptyStateVisible;

  /**
   * The argument order must match the order in which the subclass casts its bindings array: back
   * button, title, help text, recycler, empty text.
   */
  protected FragmentHelpReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView locationTitle, androidx.appcompat.widget.AppCompatTextView btnHelp, androidx.recyclerview.widget.RecyclerView reservationRecycler, androidx.appcompat.widget.AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.locationTitle = locationTitle;
    this.btnHelp = btnHelp;
    this.reservationRecycler = reservationRecycler;
    this.emptyText = emptyText;
  }

  /**
   * The getter below reads mViewModel directly, so it reflects whatever the subclass setter last
   * stored.
   */
  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter adapter);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setEmptyStateVisible(@Nullable Boolean emptyStateVisible);

  @Nullable
  public Boolean getEmptyStateVisible() {
    return mEmptyStateVisible;
  }
}
