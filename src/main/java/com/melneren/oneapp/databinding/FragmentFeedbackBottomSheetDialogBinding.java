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

/**
 * View references for the feedback bottom sheet layout, plus inflate helpers.
 */
public abstract class FragmentFeedbackBottomSheetDialogBinding extends ViewDataBinding {

  @NonNull public final ImageView closeImage;

  @NonNull public final TextView descriptionText;

  @NonNull public final TextView greatText;

  @NonNull public final TextView notGreatText;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final MaterialButton submitButton;

  @NonNull public final LinearLayout successLayout;

  @NonNull public final ImageView thumbsDownCircle;

  @NonNull public final ImageView thumbsDownIcon;

  @NonNull public final RelativeLayout thumbsDownLayout;

  @NonNull public final ImageView thumbsUpCircle;

  @NonNull public final ImageView thumbsUpIcon;

  @NonNull public final RelativeLayout thumbsUpLayout;

  protected FragmentFeedbackBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView closeImage,
      TextView descriptionText, TextView greatText, TextView notGreatText, ProgressBar progressBar,
      MaterialButton submitButton, LinearLayout successLayout, TextView successText,
      ImageView thumbsDownCircle, ImageView thumbsDownIcon, RelativeLayout thumbsDownLayout,
      ImageView thumbsUpCircle, ImageView thumbsUpIcon, RelativeLayout thumbsUpLayout,
      TextView titleText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
    this.greatText = greatText;
    this.notGreatText = notGreatText;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.successLayout = successLayout;
    this.thumbsDownCircle = thumbsDownCircle;
    this.thumbsDownIcon = thumbsDownIcon;
    this.thumbsDownLayout = thumbsDownLayout;
    this.thumbsUpCircle = thumbsUpCircle;
    this.thumbsUpIcon = thumbsUpIcon;
    this.thumbsUpLayout = thumbsUpLayout;
  }

  /**
   * The implementation decides whether the view model is kept.
   */
  public abstract void setViewModel(
      @Nullable FeedbackBottomSheetDialogViewModel viewModel);

  @NonNull
  public static FragmentFeedbackBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters. The inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentFeedbackBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_feedback_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
