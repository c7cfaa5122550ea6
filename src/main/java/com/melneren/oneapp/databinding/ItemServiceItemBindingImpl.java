/*
 * Keeps one check box in step with a SelectableServiceItem in both directions. executeBindings
 * pushes the item's name and its isSelected value into the box, and the inverse listener pushes
 * taps back into isSelected. isSelected is watched as observable slot 0, so a change made
 * elsewhere reaches onFieldChange and re-checks the box without rewriting its text.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.ui.service.add.items.SelectableServiceItem;

/**
 * Binds a service item row: the check box shows the item's name and is checked two-way with
 * item.isSelected. Dirty bits: 0x1 isSelected, 0x2 item, 0x4 full rebind.
 */
public class ItemServiceItemBindingImpl extends ItemServiceItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No views are looked up by id; the check box is the root at slot 0 and is mapped from its tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CheckBox mboundView0;
  private long mDirtyFlags = -1L;

  /** A tap on the check box is stored into item.isSelected. */
  private final InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // mItem is read at tap time, so the listener follows whichever item is bound now; when there
      // is no item or no isSelected, the tap is dropped.
      SelectableServiceItem item = mItem;
      if (item != null && item.isSelected() != null) {
        item.isSelected().set(mboundView0.isChecked());
      }
    }
  };

  public ItemServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the registration for the item's isSelected observable.
    super(bindingComponent, root, 1);
    this.mboundView0 = (CheckBox) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (BR.item == variableId) {
      setItem((SelectableServiceItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable SelectableServiceItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object notification on slot 0 counts, and that is what ObservableBoolean.set
    // sends.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectableServiceItem item = mItem;
    ObservableBoolean selected = item != null ? item.isSelected() : null;
    if ((dirtyFlags & 0x7L) != 0) {
      // Re-registering slot 0 moves the watch from the old item's isSelected to the new one, or
      // drops it when selected is null.
      updateRegistration(0, selected);
      // A missing item or isSelected shows the box unchecked.
      // CompoundButtonBindingAdapter.setChecked only touches the box when its state differs, so
      // pushing back a value that just came from a tap does not loop.
      CompoundButtonBindingAdapter.setChecked(this.mboundView0, selected != null && selected.get());
    }
    // Example: a tap sets only 0x1, so the box is re-checked but this text step, which needs 0x2
    // or 0x4, is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.getServiceItem().getDisplayName() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The inverse listener is attached only on a full rebind, which the constructor triggers
      // once unless invalidateAll is called again.
      CompoundButtonBindingAdapter.setListeners(this.mboundView0, null, mboundView0androidCheckedAttrChanged);
    }
  }
}
