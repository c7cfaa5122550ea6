/*
 * Abstract binding for the app FAQ screen. It holds the RecyclerView and the AppFaqViewModel, plus
 * static inflate methods that build the binding from R.layout.fragment_app_faq. The three-argument
 * inflate supplies the default binding component and defers to the four-argument one, which calls
 * ViewDataBinding.inflateInternal.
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
 * Binding for the app FAQ list: the view model's FAQ items fill the list.
 */
public abstract class FragmentAppFaqBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Set by FragmentAppFaqBindingImpl.setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqViewModel mViewModel;

  protected FragmentAppFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentAppFaqBinding>inflateInternal(inflater, R.layout.fragment_app_faq, root, attachToRoot, component);
  }
}
