/*
 * Abstract binding for the parking search results layout. It exposes eleven views found at
 * inflation as public final fields, among them a back button, a filter button, a map container and
 * two RecyclerViews, each paired with a header and an empty-state text. It also holds four
 * variables, a view model and three boxed Boolean flags, each with an abstract setter the subclass
 * implements and a getter that only returns the stored field. The views are assigned once in the
 * constructor and never replaced, so callers can keep references to them for the life of the
 * binding.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Search results: where and when, the map of the spots, the available and the unavailable spots.
 */
public abstract class FragmentSearchParkingListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationDuration;

  @NonNull
  public final com.google.android.material.button.MaterialButton filterButton;

  /**
   * A FragmentContainerView; this binding only exposes it and never places anything inside it.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView availableHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView availableEmptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView locationListRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unavailableHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unavailableEmptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView unavailableRecyclerview;

  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel mViewModel;

  @Bindable
  protected Boolean mLoading;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false, which hides availableEmptyText.
   */
  @Bindable
  protected Boolean mEmpty;

  /**
   * Also boxed; null hides unavailableEmptyText through the same unboxing.
   */
  @Bindable
  protected Boolean mRefreshing;

  /**
   * Takes the views in the order of the subclass's binding array and assigns each to its field
   * exactly once.
   */
  protected FragmentSearchParkingListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView locationTitle, androidx.appcompat.widget.AppCompatTextView locationDuration, com.google.android.material.button.MaterialButton filterButton, androidx.fragment.app.FragmentContainerView mapContainer, androidx.appcompat.widget.AppCompatTextView availableHeader, androidx.appcompat.widget.AppCompatTextView availableEmptyText, androidx.recyclerview.widget.RecyclerView locationListRecyclerView, androidx.appcompat.widget.AppCompatTextView unavailableHeader, androidx.appcompat.widget.AppCompatTextView unavailableEmptyText, androidx.recyclerview.widget.RecyclerView unavailableRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.locationTitle = locationTitle;
    this.locationDuration = locationDuration;
    this.filterButton = filterButton;
    this.mapContainer = mapContainer;
    this.availableHeader = availableHeader;
    this.availableEmptyText = availableEmptyText;
    this.locationListRecyclerView = locationListRecyclerView;
    this.unavailableHeader = unavailableHeader;
    this.unavailableEmptyText = unavailableEmptyText;
    this.unavailableRecyclerview = unavailableRecyclerview;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  @Nullable
  public Boolean getRefreshing() {
    return mRefreshing;
  }
}
