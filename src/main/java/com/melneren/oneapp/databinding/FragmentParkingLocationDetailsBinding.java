/*
 * Declares the views and bindable inputs of the parking location details screen. The inputs are
 * two adapters for pricing and opening hours, the location details, the quote details, an expanded
 * flag, a view model and search text. Setters for all seven inputs are abstract, so a subclass
 * decides how each one is stored and redrawn, while the getters return the protected fields. Views
 * arrive through one long constructor and are kept in public final fields for direct access.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationDetailsHoursofOperationAdapter;
import com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationPricingCategoryAdapter;
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsData;
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel;

public abstract class FragmentParkingLocationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final RecyclerView hoursRecycler;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView capacityText;

  @NonNull
  public final RecyclerView pricingRecycler;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton reserveButton;

  @NonNull
  public final TextInputEditText promoInput;

  @NonNull
  public final TextInputLayout promoLayout;

  @NonNull
  public final AppCompatTextView priceTotalText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @Bindable
  protected ParkingLocationPricingCategoryAdapter mPricingAdapter;

  @Bindable
  protected ParkingLocationDetailsHoursofOperationAdapter mHoursOfOperationAdapter;

  @Bindable
  protected ParkingLocationDetailsData mDetails;

  @Bindable
  protected ParkingLocationQuoteDetails mQuoteDetails;

  /**
   * A primitive, so it reads false until setExpanded stores a value; the other six inputs start as
   * null.
   */
  @Bindable
  protected boolean mExpanded;

  @Bindable
  protected ParkingLocationDetailsViewModel mViewModel;

  @Bindable
  protected String mSearchText;

  /**
   * Takes 28 views but keeps 22. The app bar, ivLocationPrice, the NestedScrollView parameter
   * named contentLayout, tvLabel, glStart and regInfo are accepted and not stored. Arguments must
   * come in exactly this order, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  protected FragmentParkingLocationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatImageView ivIcon,
      AppCompatTextView ivTitle, TextInputEditText searchInput, TextInputLayout searchLayout,
      AppCompatTextView tvAddress, RecyclerView tvHours, AppCompatImageView ivLocationPrice,
      AppCompatTextView nameText, AppCompatTextView tvPhone, MaterialToolbar toolbar,
      AppCompatTextView distanceText, AppCompatTextView priceText, ConstraintLayout footerLayout,
      AppCompatTextView tvStatus, NestedScrollView contentLayout, AppCompatTextView tvLabel,
      AppCompatTextView tvRating, Guideline glStart, AppCompatTextView tvTimer,
      RecyclerView tvPricing, ConstraintLayout clContent, MaterialButton reserveButton,
      TextInputEditText promoInput, TextInputLayout promoLayout, AppCompatTextView regInfo,
      AppCompatTextView saveButton, ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = ivIcon;
    this.titleText = ivTitle;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.addressText = tvAddress;
    // Parameter names do not match the views' roles here. tvHours is a RecyclerView stored as
    // hoursRecycler, and tvPricing is stored as pricingRecycler further down.
    this.hoursRecycler = tvHours;
    this.nameText = nameText;
    this.phoneText = tvPhone;
    this.toolbar = toolbar;
    this.distanceText = distanceText;
    this.priceText = priceText;
    this.footerLayout = footerLayout;
    this.statusText = tvStatus;
    this.ratingText = tvRating;
    // tvTimer is kept as capacityText.
    this.capacityText = tvTimer;
    this.pricingRecycler = tvPricing;
    // The contentLayout field gets clContent, a ConstraintLayout, not the NestedScrollView
    // parameter that is also called contentLayout.
    this.contentLayout = clContent;
    this.reserveButton = reserveButton;
    this.promoInput = promoInput;
    this.promoLayout = promoLayout;
    // The saveButton parameter is a text view, and it is stored as priceTotalText.
    this.priceTotalText = saveButton;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setPricingAdapter(
      @Nullable ParkingLocationPricingCategoryAdapter pricingAdapter);

  @Nullable
  public ParkingLocationPricingCategoryAdapter getPricingAdapter() {
    return mPricingAdapter;
  }

  public abstract void setHoursOfOperationAdapter(
      @Nullable ParkingLocationDetailsHoursofOperationAdapter hoursOfOperationAdapter);

  @Nullable
  public ParkingLocationDetailsHoursofOperationAdapter getHoursOfOperationAdapter() {
    return mHoursOfOperationAdapter;
  }

  public abstract void setDetails(@Nullable ParkingLocationDetailsData details);

  public abstract void setQuoteDetails(@Nullable ParkingLocationQuoteDetails quoteDetails);

  public abstract void setExpanded(boolean expanded);

  public abstract void setViewModel(@Nullable ParkingLocationDetailsViewModel viewModel);

  public abstract void setSearchText(@Nullable String searchText);

  @Nullable
  public ParkingLocationDetailsData getDetails() {
    return mDetails;
  }

  @Nullable
  public ParkingLocationQuoteDetails getQuoteDetails() {
    return mQuoteDetails;
  }

  @Nullable
  public boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public ParkingLocationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public String getSearchText() {
    return mSearchText;
  }
}
