/*
 * Declares the filter category binding. The label text and options RecyclerView are public final
 * views. The subclass stores three bindable values: the category, the adapter for its options and
 * the layout manager for that list. Each getter returns the last value passed to its setter, or
 * null before any.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One filter category: its label and a row of its options.
 */
public abstract class ItemParkingFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionsRecycler;

  /**
   * Filled only by a subclass, since setCategory is abstract here.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.model.ParkingFilterCategory mCategory;

  /**
   * The adapter and layout manager are passed in as bindable values rather than created here, so
   * the caller decides what fills optionsRecycler and how it is laid out.
   */
  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.adapter.FilterOptionAdapter mOptionsAdapter;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.LayoutManager mOptionsLayoutManager;

  protected ItemParkingFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView labelText, androidx.recyclerview.widget.RecyclerView optionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.optionsRecycler = optionsRecycler;
  }

  public abstract void setCategory(@Nullable com.melneren.oneapp.ui.parkopedia.model.ParkingFilterCategory category);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.model.ParkingFilterCategory getCategory() {
    return mCategory;
  }

  public abstract void setOptionsAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.FilterOptionAdapter optionsAdapter);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.adapter.FilterOptionAdapter getOptionsAdapter() {
    return mOptionsAdapter;
  }

  public abstract void setOptionsLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager optionsLayoutManager);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.LayoutManager getOptionsLayoutManager() {
    return mOptionsLayoutManager;
  }
}
