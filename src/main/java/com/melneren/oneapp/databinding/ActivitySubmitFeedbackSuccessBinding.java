/*
 * Exposes the done button and toolbar of the feedback-success layout to activity code. The
 * concrete subclass finds all four views and passes them in, but only these two are kept as
 * fields.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivitySubmitFeedbackSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are matched by position, so this order must match the casts in the subclass
   * constructor.
   */
  protected ActivitySubmitFeedbackSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialButton doneButton,
      NestedScrollView svContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.toolbar = toolbar;
  }
}
