package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel;

/**
 * Base binding for the finance sign-in host: the toolbar and the container the sign-in and code
 * steps are swapped into.
 */
public abstract class ActivityTfsAuthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected TFSAuthViewModel mViewModel;

  /**
   * The app bar is accepted but not kept. Parameter order must match the bindings-array casts in
   * the subclass.
   */
  protected ActivityTfsAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout fragmentContainer,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TFSAuthViewModel viewModel);

  @Nullable
  public TFSAuthViewModel getViewModel() {
    return mViewModel;
  }
}
