/*
 * Declares the day-range and open-hours text views and the bindable BookingGroupedOpenHours for
 * one row of a booking's hours of operation. Implementations supply setGroupedOpenHours;
 * getGroupedOpenHours returns the stored value.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.parkopedia.model.BookingGroupedOpenHours;

public abstract class ItemBookingHoursofOperationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView daysText;

  @NonNull
  public final AppCompatTextView openHoursText;

  @Bindable
  protected BookingGroupedOpenHours groupedOpenHours;

  /**
   * Arguments come in the order the implementation casts them from its bindings array: divider,
   * days text, open-hours text.
   */
  protected ItemBookingHoursofOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatTextView daysText,
      AppCompatTextView openHoursText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysText = daysText;
    this.openHoursText = openHoursText;
  }

  public abstract void setGroupedOpenHours(@Nullable BookingGroupedOpenHours groupedOpenHours);

  @Nullable
  public BookingGroupedOpenHours getGroupedOpenHours() {
    return groupedOpenHours;
  }
}
