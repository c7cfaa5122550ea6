/*
 * Shows one filter category: its label goes into a text view, and a RecyclerView below it takes
 * the options adapter and layout manager the caller supplies. Each of the three setters stores its
 * value, sets its own dirty bit and schedules a rebind. executeBindings snapshots and clears the
 * flags under the lock, then writes the label, layout manager and adapter from the stored fields
 * without consulting the bits. The constructor ends with invalidateAll, so the first frame binds
 * even if no setter has run.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.BR;

/**
 * item_parking_filter_category: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class ItemParkingFilterCategoryBindingImpl extends ItemParkingFilterCategoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 3: full rebind
  private long mDirtyFlags = -1L;

  public ItemParkingFilterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, slot 1 the label and slot
    // 2 the recycler, in the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemParkingFilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.labelText.setTag(null);
    this.optionsRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing replaces any pending variable bits. Nothing is lost, because
      // executeBindings rebinds every value whatever bits are set.
      mDirtyFlags = 0x8L;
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
    // Only the category can be set by id; the adapter and layout manager need their typed setters.
    // An unknown id returns false, and a value of the wrong type throws ClassCastException at the
    // cast.
    if (BR.category == variableId) {
      setCategory((com.melneren.oneapp.ui.parkopedia.model.ParkingFilterCategory) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCategory(@Nullable com.melneren.oneapp.ui.parkopedia.model.ParkingFilterCategory category) {
    this.mCategory = category;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }

  @Override
  public void setOptionsAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.FilterOptionAdapter optionsAdapter) {
    this.mOptionsAdapter = optionsAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setOptionsLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager optionsLayoutManager) {
    this.mOptionsLayoutManager = optionsLayoutManager;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
      // Reading and clearing under one lock means a setter that runs during this pass sets a fresh
      // bit and schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.ui.parkopedia.model.ParkingFilterCategory category = mCategory;
    com.melneren.oneapp.ui.parkopedia.adapter.FilterOptionAdapter optionsAdapter = mOptionsAdapter;
    androidx.recyclerview.widget.RecyclerView.LayoutManager optionsLayoutManager = mOptionsLayoutManager;
    TextViewBindingAdapter.setText(this.labelText, category != null ? category.getLabel() : null);
    // A null layout manager keeps the recycler's current one.
    if (optionsLayoutManager != null) this.optionsRecycler.setLayoutManager(optionsLayoutManager);
    // The identity check skips reassigning the same adapter, which would make RecyclerView drop
    // and recreate its item views on every rebind. A null adapter is passed through and detaches
    // the current one.
    if (this.optionsRecycler.getAdapter() != optionsAdapter) this.optionsRecycler.setAdapter(optionsAdapter);
  }
}
