/*
 * Declares the binding for the fragment_submit_feedback layout. It exposes the submit
 * MaterialButton and a bindable SubmitFeedbackViewModel, and leaves setViewModel, click handling
 * and the text bindings to the subclass. Instances come from inflate, which passes this layout
 * resource to inflateInternal.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackViewModel;

public abstract class FragmentSubmitFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @Bindable
  protected SubmitFeedbackViewModel mViewModel;

  /**
   * The subclass passes the button and the two help-text views in the order it reads them from its
   * bindings array. Of these, submitButton is the one kept as a public field.
   */
  protected FragmentSubmitFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, TextView tvHelpUsImprove,
      TextView tvHelpUsImproveDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable SubmitFeedbackViewModel viewModel);

  @Nullable
  public SubmitFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default DataBindingComponent. Set the view model afterwards, or the fields
   * bind null text and the button is disabled.
   */
  @NonNull
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitFeedbackBinding>inflateInternal(inflater, R.layout.fragment_submit_feedback, root, attachToRoot, component);
  }
}
