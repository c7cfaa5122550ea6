/*
 * Declares the question text view of an FAQ row and the Faq shown in it, leaving setFaq to the
 * subclass. It inflates item_faq_question into a binding, using either the default binding
 * component or one passed in explicitly.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

/**
 * Binding for one FAQ question row; the row shows the question of the bound FAQ.
 */
public abstract class ItemFaqQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvQuestion;

  /**
   * Read by the subclass at bind time; only its question is shown.
   */
  @Bindable
  protected com.melneren.oneapp.model.account.helpandfeedback.Faq mFaq;

  protected ItemFaqQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  /**
   * The subclass stores the value and schedules a rebind rather than writing the view at once.
   */
  public abstract void setFaq(@Nullable com.melneren.oneapp.model.account.helpandfeedback.Faq faq);

  @Nullable
  public com.melneren.oneapp.model.account.helpandfeedback.Faq getFaq() {
    return mFaq;
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component as Object; the default from the other overload
    // is passed through unchanged.
    return ViewDataBinding.<ItemFaqQuestionBinding>inflateInternal(inflater, R.layout.item_faq_question, root, attachToRoot, component);
  }
}
