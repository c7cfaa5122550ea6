/*
 * Concrete binding for the eco graph layout that finds the two charts by id and keeps the view
 * model without binding any value from it. setViewModel and invalidateAll only set dirty bits and
 * schedule a rebind. executeBindings just clears those bits, so a rebind never touches either
 * chart.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.ev.EcoHistoryViewModel;

/**
 * fragment_eco_graph has no expressions: its views are found by id and the view model is only held.
 */
public class FragmentEcoGraphBindingImpl extends FragmentEcoGraphBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 and 2 match the chart casts in the private constructor; the root FrameLayout takes
    // index 0, which gives the count of 3.
    sViewsWithIds.put(R.id.eco_graph, 1);
    sViewsWithIds.put(R.id.eco_ranking_graph, 2);
  }

  /**
   * All bits start set; the constructor's invalidateAll replaces this with 0x2 before any bind.
   */
  private long mDirtyFlags = -1L;

  public FragmentEcoGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentEcoGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so onFieldChange never fires.
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.BarChart) bindings[1]
        , (com.github.mikephil.charting.charts.LineChart) bindings[2]
    );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only the viewModel id; any other id returns false without storing anything.
    if (BR.viewModel == variableId) {
      setViewModel((EcoHistoryViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable EcoHistoryViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's property observers, even though no view here depends on the model.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the bits is the whole pass, which makes hasPendingBindings false again.
      mDirtyFlags = 0;
    }
  }
}
