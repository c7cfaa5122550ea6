/*
 * Declares the parking filter screen's apply button, content layout and toolbar, plus three
 * bindable inputs: a view model, an enabled flag and a category adapter. The setters are abstract,
 * and the getters return whatever the subclass last stored.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.parkopedia.adapter.FilterCategoryAdapter;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingFilterViewModel;

public abstract class FragmentParkingFiltersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ParkingFilterViewModel mViewModel;

  /**
   * Boxed, so it can be null. The implementation treats null as false when enabling the apply
   * button.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected FilterCategoryAdapter mCategoryAdapter;

  /**
   * The app bar is accepted as a parameter but not kept in a field.
   */
  protected FragmentParkingFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton btnApply, ConstraintLayout clContent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = btnApply;
    this.contentLayout = clContent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ParkingFilterViewModel viewModel);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setCategoryAdapter(@Nullable FilterCategoryAdapter categoryAdapter);

  @Nullable
  public FilterCategoryAdapter getCategoryAdapter() {
    return mCategoryAdapter;
  }

  @Nullable
  public ParkingFilterViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }
}
