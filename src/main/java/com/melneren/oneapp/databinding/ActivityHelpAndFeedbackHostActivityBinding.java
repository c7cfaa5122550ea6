/*
 * Exposes the toolbar and navigation host container of the help-and-feedback host screen as
 * non-null fields set once in the constructor; no view model is declared.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the help-and-feedback host: the toolbar and the navigation host of the help screens.
 */
public abstract class ActivityHelpAndFeedbackHostActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  /**
   * Views come in this order: the subclass passes bindings[1] as toolbar and bindings[2] as
   * navHostFragment.
   */
  protected ActivityHelpAndFeedbackHostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.fragment.app.FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.navHostFragment = navHostFragment;
  }
}
