/*
 * The concrete binding for the demo bottom bar. The public constructor has the data-binding
 * runtime collect the three views under the root into an array, hands them to the base class, and
 * marks the binding dirty so a first rebind is scheduled. The layout binds no variable and
 * observes no field, so setVariable and onFieldChange always answer false, and executeBindings
 * only clears the dirty flag.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.R;

/**
 * layout_demo_bottom has no expressions: its views are found by id and nothing is rebound.
 */
public class LayoutDemoBottomBindingImpl extends LayoutDemoBottomBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The root takes slot 0, so these two ids take slots 1 and 2 of the three-slot array that
    // mapBindings builds.
    sViewsWithIds.put(R.id.demo_skip, 1);
    sViewsWithIds.put(R.id.demo_exit_acct, 2);
  }

  private long mDirtyFlags = -1L;

  public LayoutDemoBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutDemoBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the root, then exit, then skip, so slot 2 (demo_exit_acct) is
    // passed before slot 1 (demo_skip); swapping them would bind each field to the other view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
    );
    // The root's tag is cleared before setRootTag attaches this binding to the root.
    this.demoBottomLl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single dirty bit is all this binding tracks; hasPendingBindings reports true until
      // executeBindings sets it back to 0.
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
