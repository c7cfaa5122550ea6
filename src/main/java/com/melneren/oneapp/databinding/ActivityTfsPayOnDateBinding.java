package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayViewModel;

/**
 * Base binding for the pay-on-date picker: the due date, today, tomorrow and custom date rows
 * and the toolbar.
 */
public abstract class ActivityTfsPayOnDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dueDateRow;

  @NonNull
  public final TextView todayRow;

  @NonNull
  public final TextView tomorrowRow;

  @NonNull
  public final TextView customDateRow;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected TFSPayOnDayViewModel mViewModel;

  /**
   * The app bar is accepted but not kept. Parameter order must match the bindings-array casts in
   * the subclass.
   */
  protected ActivityTfsPayOnDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView customDateRow, TextView dueDateRow, TextView todayRow,
      MaterialToolbar toolbar, TextView tomorrowRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDateRow = customDateRow;
    this.dueDateRow = dueDateRow;
    this.todayRow = todayRow;
    this.toolbar = toolbar;
    this.tomorrowRow = tomorrowRow;
  }

  public abstract void setViewModel(@Nullable TFSPayOnDayViewModel viewModel);

  @Nullable
  public TFSPayOnDayViewModel getViewModel() {
    return mViewModel;
  }
}
