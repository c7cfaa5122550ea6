package com.melneren.oneapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory;

public class ItemFeedbackCategoryBindingImpl extends ItemFeedbackCategoryBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;

  /**
   * The layout's root text view. It carries both the text and the end checkmark, so it is the only
   * bound view.
   */
  @NonNull private final com.google.android.material.textview.MaterialTextView mboundView0;

  // 0x1: category, 0x2: selectedCategory, 0x4: rebind everything
  private long mDirtyFlags = -1L;

  public ItemFeedbackCategoryBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemFeedbackCategoryBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Index 0 is the root. mapBindings was asked for a single slot, so no other view is reachable
    // here.
    this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets both the drawable and the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. 0x4 alone matches every mask below: 0x4 & 0x7 and 0x4 & 0x6
      // are both non-zero.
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
    // Only ids 9 and 74 are accepted. Any other id returns false and leaves the state untouched.
    if (9 == variableId) {
      setCategory((com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory) variable);
    } else if (74 == variableId) {
      setSelectedCategory(
          (com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(
      @Nullable com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory category) {
    this.mCategory = category;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setSelectedCategory(
      @Nullable
          com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory selectedCategory) {
    this.mSelectedCategory = selectedCategory;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared under the lock. A setter that runs after this re-marks its
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedbackCategory category = this.mCategory;
    FeedbackCategory selectedCategory = this.mSelectedCategory;
    String androidTextStringSelectedCategoryDisplayName = null;
    Drawable
        selectedCategoryBooleanMboundView0AndroidDrawableIcDoneBaseline24mboundView0AndroidContextGetDrawableR_drawable_ic_baseline_done_primary_24 =
            null;

    if ((dirtyFlags & 0x7L) != 0) {
      // This is a reference comparison, so a row is selected only when both point to the same
      // instance. Two nulls also count as selected.
      boolean isSelected = selectedCategory == category;
      if ((dirtyFlags & 0x7L) != 0) {
        if (isSelected) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      selectedCategoryBooleanMboundView0AndroidDrawableIcDoneBaseline24mboundView0AndroidContextGetDrawableR_drawable_ic_baseline_done_primary_24 =
          isSelected
              ? AppCompatResources.getDrawable(
                  mboundView0.getContext(), R.drawable.ic_baseline_done_primary_24)
              : null;
      // The row shows its own display name; it refreshes on bit 0x1 or 0x4.
      if ((dirtyFlags & 0x5L) != 0 && category != null) {
        androidTextStringSelectedCategoryDisplayName =
            category.getDisplayName();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // This runs on any dirty bit because selection depends on both variables. A null drawable
      // removes the checkmark.
      TextViewBindingAdapter.setDrawableEnd(
          this.mboundView0,
          selectedCategoryBooleanMboundView0AndroidDrawableIcDoneBaseline24mboundView0AndroidContextGetDrawableR_drawable_ic_baseline_done_primary_24);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(
          this.mboundView0, androidTextStringSelectedCategoryDisplayName);
    }
  }
}
