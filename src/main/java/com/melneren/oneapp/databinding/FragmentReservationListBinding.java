/*
 * Abstract binding for the reservation list layout. It exposes the RecyclerView and the text view
 * as public final fields and holds three variables: a view model, an adapter and a loading flag.
 * Each variable has an abstract setter that the subclass implements to store the value and
 * schedule a binding pass. The getters only return the stored fields, so they show the last value
 * set even before that pass has run.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The user's reservations, grouped; a note when there are none.
 */
public abstract class FragmentReservationListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reservationRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emptyText;

  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.viewmodel.ReservationListViewModel mViewModel;

  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter mAdapter;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false when it sets visibility.
   */
  @Bindable
  protected Boolean mLoading;

  protected FragmentReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView reservationRecycler, androidx.appcompat.widget.AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationRecycler = reservationRecycler;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.ReservationListViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.ReservationListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter adapter);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }
}
