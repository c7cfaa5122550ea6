/*
 * Declares the message text and close button of the support-sent layout and a bindable
 * HelpOnTheWayViewModel. A subclass implements setViewModel, while getViewModel returns the stored
 * field, which is null until a view model is set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Support request sent: a note and the button that returns to where help was asked.
 */
public abstract class FragmentHelpOnTheWayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageText;

  @NonNull
  public final com.google.android.material.button.MaterialButton closeButton;

  @Bindable
  protected com.melneren.oneapp.ui.parkopedia.viewmodel.HelpOnTheWayViewModel mViewModel;

  /**
   * The two views are stored once and stay final. The local field count tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentHelpOnTheWayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView messageText, com.google.android.material.button.MaterialButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.closeButton = closeButton;
  }

  public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.HelpOnTheWayViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.HelpOnTheWayViewModel getViewModel() {
    return mViewModel;
  }
}
