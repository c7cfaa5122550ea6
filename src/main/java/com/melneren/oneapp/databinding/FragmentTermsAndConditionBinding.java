/*
 * Abstract data-binding class for the terms-and-conditions screen. It keeps the accept button and
 * the toolbar, plus a bindable view model that a concrete subclass stores through setViewModel.
 * getViewModel returns whatever was last stored, or null before any set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.parkopedia.viewmodel.TermsAndConditionsViewModel;

public abstract class FragmentTermsAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected TermsAndConditionsViewModel mViewModel;

  /**
   * Receives five views from the inflated layout but stores only the button and the toolbar; the
   * web view, app bar and title text are passed in and dropped here.
   */
  protected FragmentTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, MaterialToolbar toolbar, WebView termsAndConditionsWebview,
      AppBarLayout termsConditionAppbar, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TermsAndConditionsViewModel viewModel);

  @Nullable
  public TermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }
}
