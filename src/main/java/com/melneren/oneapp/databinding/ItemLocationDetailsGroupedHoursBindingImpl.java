/*
 * Fills a grouped opening-hours row: the day label comes from getGroupedDays and the hours text
 * from onGroupedOpenHours, both read from the same GroupedOpenHours in one rebind pass.
 * setGroupedOpenHours marks bit 0x1 and requests a rebind. executeBindings copies and clears
 * mDirtyFlags under the lock, then writes both text views whenever bit 0x1 or the full-rebind bit
 * 0x4 is set. The constructor maps four slots and calls invalidateAll so the first pass fills both
 * views.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationDetailsHoursofOperationAdapter;
import com.melneren.oneapp.ui.parkopedia.model.GroupedOpenHours;

public class ItemLocationDetailsGroupedHoursBindingImpl extends ItemLocationDetailsGroupedHoursBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The divider is found by id into slot 3 of the four slots; slot 0 is the root, and slots 1
    // and 2 are the day and hours text views.
    sViewsWithIds.put(R.id.divider, 3);
  }
  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: groupedOpenHours, 0x4: rebind everything
  private long mDirtyFlags = -1L;

  public ItemLocationDetailsGroupedHoursBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemLocationDetailsGroupedHoursBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] goes to dayTextView and bindings[2] to hoursTextView; swapping them would swap
    // the two labels.
    super(
        bindingComponent,
        root,
        0,
        (android.view.View) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.dayTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.hoursTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 28 is accepted and reported as set even though the adapter setter keeps nothing; id 29
    // matches the id setGroupedOpenHours notifies.
    if (28 == variableId) {
      setAdapter(
          (com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationDetailsHoursofOperationAdapter)
              variable);
    } else if (29 == variableId) {
      setGroupedOpenHours((com.melneren.oneapp.ui.parkopedia.model.GroupedOpenHours) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupedOpenHours(
      @Nullable com.melneren.oneapp.ui.parkopedia.model.GroupedOpenHours groupedOpenHours) {
    this.groupedOpenHours = groupedOpenHours;
    synchronized (this) {
      // Bit 0x1 alone drives both text views; there is no separate bit per view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  // The adapter variable is declared in the layout but not bound to any view.
  public void setAdapter(@Nullable ParkingLocationDetailsHoursofOperationAdapter adapter) {}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GroupedOpenHours groupedOpenHours = this.groupedOpenHours;
    String groupedOpenHoursGroupedDays = null;
    String groupedOpenHoursOnGroupedOpenHours = null;

    // Both strings stay null when groupedOpenHours is null, so both views are cleared together;
    // for example, the constructor's 0x4 pass with no value set yet leaves two empty views.
    if ((dirtyFlags & 0x5L) != 0 && groupedOpenHours != null) {
      groupedOpenHoursGroupedDays = groupedOpenHours.getGroupedDays();
      groupedOpenHoursOnGroupedOpenHours =
          groupedOpenHours.onGroupedOpenHours();
    }

    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.dayTextView, groupedOpenHoursGroupedDays);
      TextViewBindingAdapter.setText(this.hoursTextView, groupedOpenHoursOnGroupedOpenHours);
    }
  }
}
