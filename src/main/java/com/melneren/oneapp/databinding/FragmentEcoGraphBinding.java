/*
 * Holds the eco history screen's fuel consumption bar chart and ranking line chart, plus a
 * bindable EcoHistoryViewModel reference. Subclasses store the model through setViewModel. The
 * charts are only exposed as final fields, and nothing here writes to them.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.melneren.oneapp.ui.ev.EcoHistoryViewModel;

/**
 * Views of the eco history chart: the fuel consumption bar chart and the ranking line chart.
 */
public abstract class FragmentEcoGraphBinding extends ViewDataBinding {
  @NonNull
  public final BarChart ecoGraph;

  @NonNull
  public final LineChart ecoRankingGraph;

  /**
   * Set only through setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected EcoHistoryViewModel mViewModel;

  protected FragmentEcoGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart ecoGraph, LineChart ecoRankingGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecoGraph = ecoGraph;
    this.ecoRankingGraph = ecoRankingGraph;
  }

  public abstract void setViewModel(@Nullable EcoHistoryViewModel viewModel);

  @Nullable
  public EcoHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
