/*
 * Shows one filter option in a CheckedTextView: the option's label becomes the text and its
 * selected flag the checked state. setOption stores the option, sets bit 0, notifies observers of
 * BR.option and schedules a rebind. executeBindings clears the flags under the lock and writes
 * both properties from the stored option.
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
 * item_parking_filter_option: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class ItemParkingFilterOptionBindingImpl extends ItemParkingFilterOptionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ItemParkingFilterOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 is the root FrameLayout and slot 1 the CheckedTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemParkingFilterOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[1]
    );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    this.optionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Runs from the constructor, so the first pass binds with mOption still null, giving empty
      // text and an unchecked box.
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
    // Any other id returns false without touching the option.
    if (BR.option == variableId) {
      setOption((com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOption(@Nullable com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption option) {
    this.mOption = option;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.option);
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
    com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption option = mOption;
    TextViewBindingAdapter.setText(this.optionText, option != null ? option.getLabel() : null);
    // The box is checked only for a non-null option whose getSelected() is true. A null option
    // unchecks it, so a binding reused for another option doesn't keep the old check.
    this.optionText.setChecked(option != null && option.getSelected());
  }
}
