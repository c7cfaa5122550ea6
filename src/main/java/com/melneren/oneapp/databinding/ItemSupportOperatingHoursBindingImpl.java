/*
 * Binds a single string to the opening-hours text view. setText or setVariable stores it in mText,
 * sets bit 0x1 and asks for a rebind, and executeBindings writes it to hoursText.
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
 * item_support_operating_hours: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class ItemSupportOperatingHoursBindingImpl extends ItemSupportOperatingHoursBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ItemSupportOperatingHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the FrameLayout root at 0 and hoursText at 1, both found by tag because
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSupportOperatingHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    this.hoursText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The assignment drops any pending 0x1 bit, which does no harm because executeBindings does
      // not test the flags.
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
    // Only BR.text is accepted and other ids return false; a value that is not a String fails the
    // cast.
    if (BR.text == variableId) {
      setText((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setText(@Nullable String text) {
    this.mText = text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so field changes never arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = mText;
    // The text is written on every pass, whatever bits were set; a null text clears the view.
    TextViewBindingAdapter.setText(this.hoursText, text);
  }
}
