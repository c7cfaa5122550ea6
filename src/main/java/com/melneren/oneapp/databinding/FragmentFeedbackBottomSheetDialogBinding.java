/*
 * Exposes the views of the feedback bottom sheet layout as typed fields and provides the inflate
 * entry points for it. Both inflate overloads end in inflateInternal with
 * R.layout.fragment_feedback_bottom_sheet_dialog, which returns the concrete binding. The shorter
 * overload supplies the default binding component from DataBindingUtil. A subclass fills the view
 * fields through the constructor and decides in setViewModel whether mViewModel is kept.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogViewModel;

public abstract class FragmentFeedbackBottomSheetDialogBinding extends ViewDataBinding {

  /**
   * Handles are final and non-null, so the constructor must receive an existing view for each.
   */
  @NonNull public final ImageView feedbackDialogCloseImageView;

  @NonNull public final TextView feedbackDialogDescriptionTextView;

  @NonNull public final TextView feedbackDialogGreatTextView;

  @NonNull public final TextView feedbackDialogNotGreatTextView;

  @NonNull public final ProgressBar feedbackDialogProgressBar;

  @NonNull public final MaterialButton feedbackDialogSubmitFeedbackButton;

  @NonNull public final LinearLayout feedbackDialogSuccessMessageLayout;

  @NonNull public final ImageView feedbackDialogThumbsDownCircle;

  @NonNull public final ImageView feedbackDialogThumbsDownIcon;

  @NonNull public final RelativeLayout feedbackDialogThumbsDownRelativeLayout;

  @NonNull public final ImageView feedbackDialogThumbsUpCircle;

  @NonNull public final ImageView feedbackDialogThumbsUpIcon;

  @NonNull public final RelativeLayout feedbackDialogThumbsUpRelativeLayout;

  protected FragmentFeedbackBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView feedbackDialogCloseImageView,
      TextView feedbackDialogDescriptionTextView, TextView feedbackDialogGreatTextView, TextView feedbackDialogNotGreatTextView, ProgressBar feedbackDialogProgressBar,
      MaterialButton feedbackDialogSubmitFeedbackButton, LinearLayout feedbackDialogSuccessMessageLayout, TextView successText,
      ImageView feedbackDialogThumbsDownCircle, ImageView feedbackDialogThumbsDownIcon, RelativeLayout feedbackDialogThumbsDownRelativeLayout,
      ImageView feedbackDialogThumbsUpCircle, ImageView feedbackDialogThumbsUpIcon, RelativeLayout feedbackDialogThumbsUpRelativeLayout,
      TextView titleText) {
    // Of the 16 view arguments, 13 are copied into same-named fields; rootLayout, successText and
    // titleText are not stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackDialogCloseImageView = feedbackDialogCloseImageView;
    this.feedbackDialogDescriptionTextView = feedbackDialogDescriptionTextView;
    this.feedbackDialogGreatTextView = feedbackDialogGreatTextView;
    this.feedbackDialogNotGreatTextView = feedbackDialogNotGreatTextView;
    this.feedbackDialogProgressBar = feedbackDialogProgressBar;
    this.feedbackDialogSubmitFeedbackButton = feedbackDialogSubmitFeedbackButton;
    this.feedbackDialogSuccessMessageLayout = feedbackDialogSuccessMessageLayout;
    this.feedbackDialogThumbsDownCircle = feedbackDialogThumbsDownCircle;
    this.feedbackDialogThumbsDownIcon = feedbackDialogThumbsDownIcon;
    this.feedbackDialogThumbsDownRelativeLayout = feedbackDialogThumbsDownRelativeLayout;
    this.feedbackDialogThumbsUpCircle = feedbackDialogThumbsUpCircle;
    this.feedbackDialogThumbsUpIcon = feedbackDialogThumbsUpIcon;
    this.feedbackDialogThumbsUpRelativeLayout = feedbackDialogThumbsUpRelativeLayout;
  }

  @Nullable
  protected FeedbackBottomSheetDialogViewModel mViewModel;

  public abstract void setViewModel(
      @Nullable FeedbackBottomSheetDialogViewModel viewModel);

  @Nullable
  public FeedbackBottomSheetDialogViewModel getViewModel() {
    // Returns null whenever the subclass does not store the model it is given.
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true the inflated view is added to root,
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component is typed Object and is passed on unchecked; the annotation allows it to be null.
    return ViewDataBinding.<FragmentFeedbackBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_feedback_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
