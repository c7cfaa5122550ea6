/*
 * Declares the binding for one grouped opening-hours row: a bindable GroupedOpenHours value with a
 * getter and an abstract setter, plus public day and hours text views. The constructor also
 * receives a divider view but stores nothing for it; a subclass must pass the views in the
 * constructor's parameter order.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.parkopedia.model.GroupedOpenHours;

public abstract class ItemLocationDetailsGroupedHoursBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView dayTextView;

  @Bindable protected GroupedOpenHours groupedOpenHours;

  @NonNull
  public final AppCompatTextView hoursTextView;

  protected ItemLocationDetailsGroupedHoursBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.view.View divider,
      AppCompatTextView dayTextView,
      AppCompatTextView hoursTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTextView = dayTextView;
    this.hoursTextView = hoursTextView;
  }

  public abstract void setGroupedOpenHours(@Nullable GroupedOpenHours groupedOpenHours);

  @Nullable
  public GroupedOpenHours getGroupedOpenHours() {
    return groupedOpenHours;
  }
}
