/*
 * Keeps a detail row in step with four LiveData of its view model: two fill the texts of
 * primaryText and secondaryText, and two decide whether each is visible. Each LiveData owns one
 * observed slot and one dirty bit, so a change rebinds only its own view. A new view model (0x10)
 * or a full rebind (0x20) refreshes all four, and the row has no click handling.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.generated.callback.ClickCallback;

/**
 * Binds a row to its view model: getPrimaryText -> primaryText (text); getSecondaryText -> secondaryText (text); getPrimaryVisible -> primaryText (visible); getSecondaryVisible -> secondaryText (visible).
 * Dirty bits: 0x1 getPrimaryText, 0x2 getSecondaryText, 0x4 getPrimaryVisible, 0x8 getSecondaryVisible, 0x10 view model, 0x20 full rebind.
 */
public class AaItemApptDetailBindingImpl extends AaItemApptDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits are set at first; the constructor's invalidateAll replaces this with 0x20.
   */
  private long mDirtyFlags = -1L;

  public AaItemApptDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views: index 0 is the root, 1 is primaryText and 2 is secondaryText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AaItemApptDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed slots, numbered 0 to 3 in the order of the dirty bits.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
      setViewModel((com.melneren.oneapp.androidauto.appointment.adapters.AAAppointemntDetailsAdapter.ApptDetailItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.androidauto.appointment.adapters.AAAppointemntDetailsAdapter.ApptDetailItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 map to bits 0x1 to 0x8 by shifting. For example, slot 2, the primary
    // visibility, sets 1L << 2 = 0x4.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Nullable
  private Object observe(int localFieldId, @Nullable LiveData<?> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data != null ? data.getValue() : null;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.androidauto.appointment.adapters.AAAppointemntDetailsAdapter.ApptDetailItemViewModel viewModel = mViewModel;
    // 0x31 is 0x1 | 0x10 | 0x20. The other blocks use 0x32, 0x34 and 0x38 the same way, each with
    // its own bit.
    if ((dirtyFlags & 0x31L) != 0) {
      Object value = observe(0, viewModel != null ? viewModel.getPrimaryText() : null);
      // A null value or a null LiveData clears the text; any other value goes through
      // String.valueOf.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, value != null ? String.valueOf(value) : null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      Object value = observe(1, viewModel != null ? viewModel.getSecondaryText() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, value != null ? String.valueOf(value) : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // Only a Boolean TRUE shows the view. False, null, a missing LiveData or any non-Boolean
      // value hide it with GONE, which also frees its layout space.
      Object value = observe(2, viewModel != null ? viewModel.getPrimaryVisible() : null);
      this.primaryText.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      Object value = observe(3, viewModel != null ? viewModel.getSecondaryVisible() : null);
      this.secondaryText.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
  }
}
