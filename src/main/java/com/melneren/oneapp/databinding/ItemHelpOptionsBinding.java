/*
 * Declares the binding for a help-options row: a bindable HelpOptions value with a getter and an
 * abstract setter, plus the title text view exposed as a public field. The constructor also
 * receives a divider view but keeps no reference to it, so only the title is reachable from
 * callers.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.parkopedia.model.HelpOptions;

public abstract class ItemHelpOptionsBinding extends ViewDataBinding {

  @Bindable protected HelpOptions helpOptions;

  @NonNull
  public final AppCompatTextView titleTextView;

  protected ItemHelpOptionsBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      View divider,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  public abstract void setHelpOptions(@Nullable HelpOptions helpOptions);

  @Nullable
  public HelpOptions getHelpOptions() {
    return helpOptions;
  }
}
