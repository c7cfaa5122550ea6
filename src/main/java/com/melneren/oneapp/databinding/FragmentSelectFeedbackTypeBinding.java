/*
 * Binding for a layout with one RecyclerView and no data variables; the list is a public final
 * field so the caller can configure it. The static inflate methods inflate
 * R.layout.fragment_select_feedback_type and return its binding typed as this class.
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
 * Binding for the feedback type picker; the fragment fills the list itself.
 */
public abstract class FragmentSelectFeedbackTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView types;

  protected FragmentSelectFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView types) {
    super(_bindingComponent, _root, _localFieldCount);
    this.types = types;
  }

  @NonNull
  public static FragmentSelectFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null, and then
    // no parent's layout params are applied to the inflated root.
    return ViewDataBinding.<FragmentSelectFeedbackTypeBinding>inflateInternal(inflater, R.layout.fragment_select_feedback_type, root, attachToRoot, component);
  }
}
