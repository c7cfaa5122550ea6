/*
 * Generated binding that puts one string into a help-option item. setText stores the value, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object's lock, and copies the text into the view when either the text bit or the full-invalidate
 * bit is set.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.parkopedia.adapter.SelectHelpOptionAdapter;

public class ItemSelectHelpOptionBindingImpl extends ItemSelectHelpOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views are found by id rather than by a bound expression; the divider lands in slot 2
    // of the three-slot bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemSelectHelpOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectHelpOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root layout, slot 1 the text view and slot 2 the divider.
    super(bindingComponent, root, 0 , (View) bindings[2],  (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.textView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit so the first binding pass writes the text even before setText
    // is called.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String selectHelpOptionAdapterTextVar = mText;
    // 0x5 combines the text bit 0x1 and the invalidate bit 0x4. For example, after setText alone
    // the flags are 0x1, and 0x1 & 0x5 is nonzero, so the view is updated.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.textView, selectHelpOptionAdapterTextVar);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    switch (variableId) {
      // 27 and 73 are the generated ids for the text and adapter variables; any other id returns
      // false, which tells the caller the variable was not handled.
      case 27:
        setText((java.lang.String) variable);
        return true;
      case 73:
        setAdapter((SelectHelpOptionAdapter) variable);
        return true;
      default:
        return false;
    }
  }

  public void setAdapter(@Nullable SelectHelpOptionAdapter adapter) {
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
