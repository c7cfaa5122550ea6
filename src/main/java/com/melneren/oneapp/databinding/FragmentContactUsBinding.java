/*
 * Holds the contact-us screen's recycler view and its bindable view model, and inflates
 * R.layout.fragment_contact_us into the matching concrete binding. The three-argument inflate adds
 * DataBindingUtil's default component and hands off to the four-argument one, which calls
 * inflateInternal. The subclass's setViewModel stores the model and schedules a rebind. At bind
 * time the subclass reads the model's contact options and passes them to the list.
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
 * Binding for the contact-us list: the view model's contact options fill the list.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Set only through setViewModel and null until then; the list's items are read from it at bind
   * time.
   */
  @Bindable
  protected com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsViewModel mViewModel;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent for the new views' layout params; the views are added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }
}
