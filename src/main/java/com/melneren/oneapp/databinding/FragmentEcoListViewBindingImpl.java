/*
 * Concrete binding for the eco list layout: it finds seven views by id and keeps the view model,
 * but binds nothing from it. setViewModel and invalidateAll set dirty bits and schedule a rebind.
 * executeBindings only clears those bits, so a rebind never writes the list or the ranking texts.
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
 * fragment_eco_list_view has no expressions: its views are found by id and the view model is only held.
 */
public class FragmentEcoListViewBindingImpl extends FragmentEcoListViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 to 7 must stay aligned with the casts in the private constructor; index 0 is the
    // root LinearLayout, which gives mapBindings a count of 8.
    sViewsWithIds.put(R.id.eco_data_recyclerview, 1);
    sViewsWithIds.put(R.id.tv_ecolist_date, 2);
    sViewsWithIds.put(R.id.tv_ecolist_title, 3);
    sViewsWithIds.put(R.id.tv_user_ranking_mpg, 4);
    sViewsWithIds.put(R.id.tv_user_ranking_name, 5);
    sViewsWithIds.put(R.id.tv_user_ranking_rating, 6);
    sViewsWithIds.put(R.id.user_ranking_layout, 7);
  }

  /**
   * Overwritten with 0x2 by invalidateAll in the constructor, since field initializers run before
   * the constructor body.
   */
  private long mDirtyFlags = -1L;

  public FragmentEcoListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentEcoListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. bindings[2] to bindings[6] are all TextViews, so their position is the
    // only thing tying each to its field.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Ties the root view to this binding so DataBindingUtil.getBinding can find it from the view.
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
    // Only the viewModel id is accepted; other ids report false and leave the model as it was.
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
      // There is no expression to evaluate, so clearing the bits ends the pass.
      mDirtyFlags = 0;
    }
  }
}
