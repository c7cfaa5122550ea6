/*
 * Declares the abstract binding for the get-help screen. It exposes five views as non-null fields
 * and holds four bindable inputs: a help-options adapter, operating hours, a title string and a
 * view model. Each input has an abstract setter for the concrete subclass and a getter that
 * returns the stored field, which stays null until its setter runs. The subclass binds the adapter
 * and hours objects to the two recycler views.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.parkopedia.adapter.GetHelpAdapter;
import com.melneren.oneapp.ui.parkopedia.adapter.SupportOperatingHours;
import com.melneren.oneapp.ui.parkopedia.viewmodel.GetHelpViewModel;

public abstract class FragmentGetHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final RecyclerView helpOptionsRecycler;

  @NonNull
  public final MaterialToolbar appBarToolbar;

  @NonNull
  public final RecyclerView hoursRecycler;

  /**
   * Bindable fields are written only through the subclass's setters, which also mark them dirty
   * and notify observers.
   */
  @Bindable
  protected GetHelpAdapter adapter;

  @Bindable
  protected SupportOperatingHours operatingHours;

  @Bindable
  protected String titleText;

  @Bindable
  protected GetHelpViewModel viewModel;

  /**
   * Arguments are positional and must match the subclass's casts of the bindings array. Super gets
   * the binding component, the root and the observed-field count.
   */
  protected FragmentGetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, MaterialButton backButton, View divider,
      AppCompatTextView exploreHelpOption, RecyclerView helpOptionsRecycler,
      AppCompatTextView needAdditionalHelp, AppBarLayout parkingLocationSearchAppBar,
      MaterialToolbar appBarToolbar, AppCompatImageView parkopediaImage,
      AppCompatTextView parkopediaText, RecyclerView hoursRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.backButton = backButton;
    this.helpOptionsRecycler = helpOptionsRecycler;
    this.appBarToolbar = appBarToolbar;
    this.hoursRecycler = hoursRecycler;
  }

  public abstract void setAdapter(@Nullable GetHelpAdapter adapter);

  @Nullable
  public GetHelpAdapter getAdapter() {
    return adapter;
  }

  public abstract void setOperatingHours(@Nullable SupportOperatingHours operatingHours);

  @Nullable
  public SupportOperatingHours getOperatingHours() {
    return operatingHours;
  }

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setViewModel(@Nullable GetHelpViewModel viewModel);

  @Nullable
  public String getTitleText() {
    return titleText;
  }

  @Nullable
  public GetHelpViewModel getViewModel() {
    return viewModel;
  }
}
