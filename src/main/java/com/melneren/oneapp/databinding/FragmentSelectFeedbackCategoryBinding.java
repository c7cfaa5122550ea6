/*
 * Binding for a layout with one RecyclerView and no data variables; the list is a public final
 * field for the caller to configure. The static inflate methods inflate
 * R.layout.fragment_select_feedback_category and return its binding typed as this class. The
 * three-argument form uses the default binding component.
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
 * Binding for the feedback category picker; the fragment fills the list itself.
 */
public abstract class FragmentSelectFeedbackCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categories;

  protected FragmentSelectFeedbackCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
  }

  @NonNull
  public static FragmentSelectFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFeedbackCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is untyped and passed straight to inflateInternal. attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<FragmentSelectFeedbackCategoryBinding>inflateInternal(inflater, R.layout.fragment_select_feedback_category, root, attachToRoot, component);
  }
}
