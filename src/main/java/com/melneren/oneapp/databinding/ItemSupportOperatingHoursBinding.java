/*
 * Abstract binding for one opening-hours line. It exposes the AppCompatTextView as hoursText and
 * holds the bound string in mText, which the subclass's setText writes and binds.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One line of the support centre's opening hours.
 */
public abstract class ItemSupportOperatingHoursBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hoursText;

  /**
   * Null until setText is called; getText returns it unchanged.
   */
  @Bindable
  protected String mText;

  protected ItemSupportOperatingHoursBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView hoursText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursText = hoursText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }
}
