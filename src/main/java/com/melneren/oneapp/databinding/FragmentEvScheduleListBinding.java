/*
 * Holds typed handles for a schedule list screen (a description text, a placeholder layout, a
 * RecyclerView and an add button) plus the EvClimateScheduleViewModel slot that subclasses fill
 * through setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.ev.EvClimateScheduleViewModel;

public abstract class FragmentEvScheduleListBinding extends ViewDataBinding {

  @NonNull public final TextView climateDescription;

  @Bindable
  protected EvClimateScheduleViewModel mViewModel;

  @NonNull
  public final LinearLayout evScheduleNoScheduldePlaceholder;

  @NonNull
  public final RecyclerView evScheduleRecylerview;

  @NonNull
  public final MaterialButton addButton;

  protected FragmentEvScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, LinearLayout placeholderLayout, RecyclerView scheduleRecycler,
      MaterialButton addButton) {
    // Constructor arguments are renamed onto fields: descriptionView becomes climateDescription,
    // placeholderLayout becomes evScheduleNoScheduldePlaceholder and scheduleRecycler becomes
    // evScheduleRecylerview.
    super(_bindingComponent, _root, _localFieldCount);
    this.climateDescription = descriptionView;
    this.evScheduleNoScheduldePlaceholder = placeholderLayout;
    this.evScheduleRecylerview = scheduleRecycler;
    this.addButton = addButton;
  }

  public abstract void setViewModel(@Nullable EvClimateScheduleViewModel viewModel);

  @Nullable
  public EvClimateScheduleViewModel getViewModel() {
    // Returns the stored model without locking; null until setViewModel has stored one.
    return mViewModel;
  }

}
