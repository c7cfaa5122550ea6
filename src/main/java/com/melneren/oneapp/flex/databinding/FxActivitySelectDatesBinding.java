/*
 * Gives the date-selection screen typed references to its calendar, time list, select button,
 * title and the four pick-up and drop-off texts, and holds the FXSelectDatesViewModel they show.
 * The generated subclass passes the views to the constructor and implements setViewModel. This
 * base keeps eight views as final fields and returns the model through getViewModel.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.flex.ui.reservation.FXSelectDatesViewModel;

/**
 * Binding for the date-selection layout: the calendar, the time list and the pick-up / drop-off
 * date and time texts follow the view model's DateTimeUI. The bottom-button container and the
 * shadows are constructor parameters but are not kept as fields.
 */
public abstract class FxActivitySelectDatesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSelect;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDropOffDate;

  @NonNull
  public final TextView tvDropOffTime;

  @NonNull
  public final TextView tvPickUpDate;

  @NonNull
  public final TextView tvPickUpTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Named mViewModel here, unlike the viewModel field of the other flex bindings; it stays null
   * until a model is set.
   */
  @Bindable
  protected FXSelectDatesViewModel mViewModel;

  /**
   * Arguments are positional and the five TextViews share one type, so swapping two of them still
   * compiles but binds the wrong text.
   */
  protected FxActivitySelectDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout animationLayout, MaterialButton btSelect,
      CalendarView calendarView, RecyclerView recyclerView, TextView tvDropOffDate,
      TextView tvDropOffTime, TextView tvPickUpDate, TextView tvPickUpTime, TextView tvTitle,
      View viewCalendarTopShadow, View viewShadow, View viewTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.tvDropOffDate = tvDropOffDate;
    this.tvDropOffTime = tvDropOffTime;
    this.tvPickUpDate = tvPickUpDate;
    this.tvPickUpTime = tvPickUpTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FXSelectDatesViewModel viewModel);

  @Nullable
  public FXSelectDatesViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }
}
