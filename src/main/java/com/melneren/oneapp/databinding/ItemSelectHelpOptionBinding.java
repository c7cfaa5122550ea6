/*
 * Base binding for a help-option list item: it exposes the item's text view as a public field and
 * keeps a bindable text value, which a generated subclass writes into that view when bindings run.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectHelpOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected String mText;

  protected ItemSelectHelpOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }
}
