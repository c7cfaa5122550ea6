/*
 * Concrete binding for the parking search results layout. The constructor maps a twelve-slot
 * array, clears the views' lookup tags and marks a full rebind. Setters store a value, set their
 * bit in a lock-guarded flag word and request a rebind. executeBindings attaches the two click
 * handlers only on a full rebind and sets the visibility of both empty-state texts on every pass.
 * Only the view model can be set through setVariable; the three flags need their own setters.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.BR;
import instrumentation.view.click.listener.ViewClickBinder;

/**
 * fragment_search_parking_list: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class FragmentSearchParkingListBindingImpl extends FragmentSearchParkingListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 4: full rebind
  private long mDirtyFlags = -1L;

  public FragmentSearchParkingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: index 0 is the root LinearLayout, and 1 to 11 are the views in the order the
    // base constructor takes them. There is no id table, so every view is found by its tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentSearchParkingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.backButton.setTag(null);
    this.locationTitle.setTag(null);
    this.locationDuration.setTag(null);
    this.filterButton.setTag(null);
    this.mapContainer.setTag(null);
    this.availableHeader.setTag(null);
    this.availableEmptyText.setTag(null);
    this.locationListRecyclerView.setTag(null);
    this.unavailableHeader.setTag(null);
    this.unavailableEmptyText.setTag(null);
    this.unavailableRecyclerview.setTag(null);
    setRootTag(root);
    // The full-rebind bit set here is what makes the first pass attach the click handlers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is bit 4, the full-rebind bit. It replaces whatever was pending, which does no harm
      // because that bit makes the pass do all its work.
      mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.mLoading = loading;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setEmpty(@Nullable Boolean empty) {
    this.mEmpty = empty;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setRefreshing(@Nullable Boolean refreshing) {
    this.mRefreshing = refreshing;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel viewModel = mViewModel;
    Boolean loading = mLoading;
    Boolean empty = mEmpty;
    Boolean refreshing = mRefreshing;
    // Handlers are attached only when bit 0x10 is set, that is after construction or
    // invalidateAll. A pass caused by a setter alone, such as flags 0x2 from setLoading, skips
    // this block and keeps the handlers already attached.
    if ((dirtyFlags & 0x10L) != 0) {
      ViewClickBinder.bindClick(this.backButton, v -> {
        // The view model is read when the click happens, not captured at bind time. A later
        // setViewModel therefore takes effect without attaching the handler again, and with no
        // view model the click does nothing.
        com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.triggerRefresh();
      });
      ViewClickBinder.bindClick(this.filterButton, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.triggerClear();
      });
    }
    // A null empty flag unboxes to false. TRUE shows the text; FALSE or null sets GONE, which also
    // removes it from layout.
    this.availableEmptyText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(empty) ? View.VISIBLE : View.GONE);
    // Driven by the refreshing flag, with the same rule that null counts as false.
    this.unavailableEmptyText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(refreshing) ? View.VISIBLE : View.GONE);
  }
}
