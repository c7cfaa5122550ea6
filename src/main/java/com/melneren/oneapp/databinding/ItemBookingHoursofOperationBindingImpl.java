/*
 * Writes a BookingGroupedOpenHours into a row: the days text gets getGroupedDays, and the
 * open-hours text gets the string from onGroupedOpenHours. Setting the value marks bit 0x1 and
 * requests a rebind, and invalidateAll marks bit 0x4. executeBindings updates both texts whenever
 * either bit is set. Nothing is observed, so changes inside the same object appear only after it
 * is set again or the binding is invalidated.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.parkopedia.adapter.BookingHoursOfOperationAdapter;
import com.melneren.oneapp.ui.parkopedia.model.BookingGroupedOpenHours;

public class ItemBookingHoursofOperationBindingImpl extends ItemBookingHoursofOperationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemBookingHoursofOperationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, days text, open-hours text and divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemBookingHoursofOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.daysText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.openHoursText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 also satisfies the 0x5 mask in executeBindings, so the first pass fills both
      // texts.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object _user) {
    boolean variableSet = true;
    // Two ids are accepted: 29 for the grouped hours and 28 for the adapter; any other id returns
    // false.
    if (29 == variableId) {
      setGroupedOpenHours((BookingGroupedOpenHours) _user);
    }
    else if (28 == variableId) {
      setAdapter((BookingHoursOfOperationAdapter) _user);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupedOpenHours(@Nullable BookingGroupedOpenHours GroupedOpenHours) {
    this.groupedOpenHours = GroupedOpenHours;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  /**
   * The adapter arrives through variable id 28 but is neither stored nor flagged, so nothing in
   * the row depends on it.
   */
  public void setAdapter(@Nullable BookingHoursOfOperationAdapter Adapter) {

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares no observed local fields, so no field change triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String groupedOpenHoursOnGroupedOpenHours = null;
    BookingGroupedOpenHours groupedOpenHours = this.groupedOpenHours;
    String groupedOpenHoursGroupedDays = null;

    if ((dirtyFlags & 0x5L) != 0) {
      // With a null value, both strings stay null and both texts are set to null.
      if (groupedOpenHours != null) {
        // read groupedOpenHours.onGroupedOpenHours()
        groupedOpenHoursOnGroupedOpenHours = groupedOpenHours.onGroupedOpenHours();
        // read groupedOpenHours.groupedDays
        groupedOpenHoursGroupedDays = groupedOpenHours.getGroupedDays();
      }


    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.daysText, groupedOpenHoursGroupedDays);
      TextViewBindingAdapter.setText(this.openHoursText, groupedOpenHoursOnGroupedOpenHours);
    }
  }
  /* flag mapping
      flag 0 (0x1L): groupedOpenHours
      flag 2 (0x4L): null
    flag mapping end*/
}
