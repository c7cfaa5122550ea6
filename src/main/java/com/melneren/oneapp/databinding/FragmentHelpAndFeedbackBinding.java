/*
 * Declares the abstract binding for the help-and-feedback screen. It exposes the header, feedback,
 * help and content layouts as non-null fields and holds one bindable view model. Static inflate
 * methods create an instance from the fragment_help_and_feedback layout. The three-argument form
 * supplies the default binding component and delegates to the four-argument form, which calls
 * inflateInternal.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModel;

public abstract class FragmentHelpAndFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Bindable
  protected HelpAndFeedbackViewModel viewModel;

  /**
   * Parameters are positional, so the concrete subclass must pass its views in this order.
   */
  protected FragmentHelpAndFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout feedbackLayout,
      ConstraintLayout helpLayout, TextView feedbackDescription, ImageView feedbackImage,
      TextView feedbackSubtitle, TextView feedbackTitle, ImageView helpImage,
      TextView helpItemDescription, TextView helpItemSubtitle, ImageView helpItemTitle,
      TextView settingsTitle, TextView termsOfServiceOptions, ImageView toolbarBackButton,
      TextView toolbarTitle, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.feedbackLayout = feedbackLayout;
    this.helpLayout = helpLayout;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable HelpAndFeedbackViewModel viewModel);

  @Nullable
  public HelpAndFeedbackViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set as the process default, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, and then
    // the view is returned without a parent.
    return ViewDataBinding.<FragmentHelpAndFeedbackBinding>inflateInternal(inflater, R.layout.fragment_help_and_feedback, root, attachToRoot, component);
  }
}
