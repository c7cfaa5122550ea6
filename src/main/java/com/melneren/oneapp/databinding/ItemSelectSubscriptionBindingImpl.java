/*
 * Generated binding for the subscription card, with no expressions to evaluate. The constructor
 * maps every view of the layout into a ten-slot array and hands the named ones to the base class.
 * Binding passes only clear the dirty flag, so the views keep whatever callers set on them.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class ItemSelectSubscriptionBindingImpl extends ItemSelectSubscriptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every view except the root is found by id, and these slot numbers decide which array entry
    // the constructor casts to each field.
    sViewsWithIds.put(R.id.cv_card, 1);
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_sub_title, 4);
    sViewsWithIds.put(R.id.tv_currency, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.tv_slash, 7);
    sViewsWithIds.put(R.id.tv_term, 8);
    sViewsWithIds.put(R.id.b_vertical, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemSelectSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemSelectSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 9 is the barrier, 2 the content layout and 1 the card. Slots 5, 6, 3, 7, 4 and 8 are
    // currency, price, title, slash, subtitle and term.
    super(bindingComponent, root, 0 , (Barrier) bindings[9],  (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],  (com.google.android.material.card.MaterialCardView) bindings[1]
        ,  (com.google.android.material.textview.MaterialTextView) bindings[5]
        ,  (com.google.android.material.textview.MaterialTextView) bindings[6]
        ,  (com.google.android.material.textview.MaterialTextView) bindings[3]
        ,  (com.google.android.material.textview.MaterialTextView) bindings[7]
        ,  (com.google.android.material.textview.MaterialTextView) bindings[4]
        ,  (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * There are no bound expressions, so a pass only resets the flag, which leaves
   * hasPendingBindings false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit 0x1 is the only dirty state this binding tracks.
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set without storing the value, since the layout declares no
    // variables to receive it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
