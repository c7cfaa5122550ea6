/*
 * Declares the four views and the two bindable variables of the help-options screen: a
 * SelectHelpOptionViewModel and a SelectHelpOptionAdapter. The generated subclass passes in the
 * mapped views through the constructor and implements the setters that store a variable and
 * request a rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The support topics to pick one for a support request (or skip).
 */
public abstract class FragmentSelectHelpOptionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnHelp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionsRecycler;

  /**
   * Read back by getViewModel. The subclass's setViewModel writes it and marks it dirty.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.viewmodel.SelectHelpOptionViewModel mViewModel;

  /**
   * The adapter that executeBindings puts on optionsRecycler.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.adapter.SelectHelpOptionAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The subclass passes
   * 0, because neither variable is observed for inner changes.
   */
  protected FragmentSelectHelpOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView locationTitle, androidx.appcompat.widget.AppCompatTextView btnHelp, androidx.recyclerview.widget.RecyclerView optionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.locationTitle = locationTitle;
    this.btnHelp = btnHelp;
    this.optionsRecycler = optionsRecycler;
  }

  /**
   * In the subclass this stores the view model and schedules a rebind. The back-button click reads
   * the stored value when it fires.
   */
  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.SelectHelpOptionViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.SelectHelpOptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the subclass this stores the adapter and schedules a rebind that attaches it to
   * optionsRecycler.
   */
  public abstract void setAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.SelectHelpOptionAdapter adapter);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.adapter.SelectHelpOptionAdapter getAdapter() {
    return mAdapter;
  }
}
