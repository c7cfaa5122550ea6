/*
 * Declares the binding for one feedback-type row: two bindable FeedbackType values, one for the
 * row itself and one for the current selection, with getters here and abstract setters that a
 * subclass implements to store the value, mark it dirty and schedule a rebind. The static inflate
 * methods inflate R.layout.item_feedback_type through ViewDataBinding.inflateInternal and cast the
 * result to this type; the three-argument form delegates to the four-argument one with
 * DataBindingUtil's default component.
 */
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
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackType;

public abstract class ItemFeedbackTypeBinding extends ViewDataBinding {

  /**
   * The row's own type; the implementation compares it by reference with selectedFeedbackType to
   * decide whether to show the check icon.
   */
  @Bindable protected FeedbackType feedbackType;

  /**
   * Shared by every row in the list, so each row can tell whether it is the chosen one.
   */
  @Bindable protected FeedbackType selectedFeedbackType;

  protected ItemFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedbackType(@Nullable FeedbackType feedbackType);

  @Nullable
  public FeedbackType getFeedbackType() {
    return feedbackType;
  }

  public abstract void setSelectedFeedbackType(@Nullable FeedbackType selectedFeedbackType);

  @Nullable
  public FeedbackType getSelectedFeedbackType() {
    return selectedFeedbackType;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackTypeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (ItemFeedbackTypeBinding)
        ViewDataBinding.inflateInternal(
            inflater, R.layout.item_feedback_type, root, attachToRoot, component);
  }
}
