/*
 * Binds a reservation row: the reservation's booking order group is written to the status text.
 * setReservation stores the value, sets bit 0 and schedules a rebind without notifying property
 * observers. executeBindings takes and clears the flags under the lock and sets the text from the
 * stored reservation.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.BR;

/**
 * item_reservation_list: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class ItemReservationListBindingImpl extends ItemReservationListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ItemReservationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3, in the order the
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemReservationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.statusText.setTag(null);
    this.startTime.setTag(null);
    this.durationText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The constructor's call sets this, so the first pass runs with mReservation still null.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No id is accepted, so a layout variable set by id is ignored; the reservation comes only
    // through setReservation.
    return false;
  }

  @Override
  public void setReservation(@Nullable com.melneren.oneapp.ui.parkopedia.model.ReservationList reservation) {
    this.mReservation = reservation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setReservation during the pass set bit 0 again and schedule
      // another pass.
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.ui.parkopedia.model.ReservationList reservation = mReservation;
    // A null reservation gives null text, clearing the status.
    TextViewBindingAdapter.setText(this.statusText, reservation != null ? reservation.getBookingOrderGroup() : null);
  }
}
