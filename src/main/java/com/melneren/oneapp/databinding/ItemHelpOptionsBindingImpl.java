/*
 * Binds a HelpOptions item's title into titleTextView under a ConstraintLayout root.
 * setHelpOptions stores the value, ORs bit 0x2 into mDirtyFlags under the object lock and requests
 * a rebind. executeBindings takes and clears the flags, then writes the title only when bit 0x2 or
 * the full-rebind bit 0x4 is set. The constructor maps three view slots, hands the divider and
 * title to the superclass and schedules the first full pass through invalidateAll.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.parkopedia.adapter.GetHelpAdapter;
import com.melneren.oneapp.ui.parkopedia.model.HelpOptions;

public class ItemHelpOptionsBindingImpl extends ItemHelpOptionsBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The divider has no binding expression, so it is found by id and placed in slot 2 of the
    // three slots passed to mapBindings; slots 0 and 1 are the root and the title.
    sViewsWithIds.put(R.id.divider, 2);
  }
  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x2: helpOptions, 0x4: rebind everything
  private long mDirtyFlags = -1L;

  public ItemHelpOptionsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHelpOptionsBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the superclass constructor: bindings[2] is the divider and
    // bindings[1] is the title.
    super(
        bindingComponent,
        root,
        0,
        (android.view.View) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.titleTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, so any pending bit is replaced by 0x4, which the 0x6 mask in
      // executeBindings still accepts.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
    boolean variableSet = true;
    // Id 30 goes to the adapter setter and still returns true, so callers see it as a known
    // variable; id 27 matches the id setHelpOptions notifies.
    if (30 == variableId) {
      setAdapter((com.melneren.oneapp.ui.parkopedia.adapter.GetHelpAdapter) variable);
    } else if (27 == variableId) {
      setHelpOptions((com.melneren.oneapp.ui.parkopedia.model.HelpOptions) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHelpOptions(@Nullable com.melneren.oneapp.ui.parkopedia.model.HelpOptions helpOptions) {
    this.helpOptions = helpOptions;
    synchronized (this) {
      // Only bit 0x2 is set by this class's setters, so the 0x6 mask in executeBindings covers
      // exactly this bit and the full-rebind bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  // The adapter variable is declared in the layout but not bound to any view.
  public void setAdapter(@Nullable GetHelpAdapter adapter) {}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String helpOptionsTitle = null;
    HelpOptions helpOptions = this.helpOptions;

    // A null helpOptions leaves the title null, which clears the text view on the write below.
    if ((dirtyFlags & 0x6L) != 0) {
      if ((helpOptions) != null) {
        helpOptionsTitle = helpOptions.getTitle();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleTextView, helpOptionsTitle);
    }
  }
}
