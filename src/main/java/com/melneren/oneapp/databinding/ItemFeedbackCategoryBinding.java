package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory;

/**
 * Binding for the item_feedback_category layout. It holds the row's own feedback category and the
 * currently selected one, and the implementation compares the two to mark the row.
 */
public abstract class ItemFeedbackCategoryBinding extends ViewDataBinding {

  @Bindable protected FeedbackCategory mCategory;

  @Bindable protected FeedbackCategory mSelectedCategory;

  protected ItemFeedbackCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable FeedbackCategory category);

  @Nullable
  public FeedbackCategory getCategory() {
    return mCategory;
  }

  public abstract void setSelectedCategory(@Nullable FeedbackCategory selectedCategory);

  @Nullable
  public FeedbackCategory getSelectedCategory() {
    return mSelectedCategory;
  }

  @NonNull
  public static ItemFeedbackCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The four-argument overload takes an explicit
    // one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackCategoryBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // This cast holds only while item_feedback_category inflates to this binding class.
    return (ItemFeedbackCategoryBinding)
        ViewDataBinding.inflateInternal(
            inflater, R.layout.item_feedback_category, root, attachToRoot, component);
  }
}
