/*
 * Drives a parking row with two buttons: labels are written from the two string variables, and
 * taps go through handleClick to the listener together with the parking payload. Each setter sets
 * its own dirty bit (0x1 second label, 0x2 first label, 0x4 payload, 0x8 listener), and bit 0x10
 * marks a full rebind. Payload and listener are not bound into any view; they are read only at
 * click time, so a change takes effect on the next tap without rebinding.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;

public class ItemDashboardParkingButtonLayoutBindingImpl extends ItemDashboardParkingButtonLayoutBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The divider has no binding tag and is found by id into slot 3.
    sViewsWithIds.put(R.id.item_parking_divider, 3);
  }

  // bits of the values that still need to be bound
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
      /**
       * Each listener is a ClickCallback that calls handleClick with its own source id: 2 for the
       * second button, 1 for the first.
       */
      @Nullable
  private final android.view.View.OnClickListener mCallback2;
      @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemDashboardParkingButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemDashboardParkingButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.view.View) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
    mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, the full-rebind bit; it is the only bit that attaches the click listeners,
        // so they are set after construction or invalidateAll, not on every label change.
        mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged; unmatched ids return
    // false and change nothing.
    if (71 == variableId) {
      setSecondLabel((String) variable);
    }
    else if (60 == variableId) {
      setFirstLabel((String) variable);
    }
    else if (52 == variableId) {
      setParkingPayload((VehicleParkingCardItemPayload) variable);
    }
    else if (106 == variableId) {
      setBinder((VehicleParkingItemListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setParkingPayload(@Nullable VehicleParkingCardItemPayload ParkingPayload) {
    this.mParkingPayload = ParkingPayload;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setFirstLabel(@Nullable String FirstLabel) {
    this.mFirstLabel = FirstLabel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setSecondLabel(@Nullable String SecondLabel) {
    this.mSecondLabel = SecondLabel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setBinder(@Nullable VehicleParkingItemListener Binder) {
    this.mBinder = Binder;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the labels are read here; payload and listener are read in handleClick instead.
    String secondLabel = mSecondLabel;
    String firstLabel = mFirstLabel;

    // Example: after setFirstLabel alone the flags are 0x2, so the 0x10 and 0x11 tests fail and
    // only the first button's text is updated.
    if ((dirtyFlags & 0x10L) != 0) {

        ViewClickBinder.setOnClickListener(this.firstButton, mCallback1);
        ViewClickBinder.setOnClickListener(this.secondButton, mCallback2);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, firstLabel);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, secondLabel);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // parkingPayload
    VehicleParkingCardItemPayload parkingPayload = mParkingPayload;
    // binder != null
    boolean binderNull = false;
    // binder
    VehicleParkingItemListener binder = mBinder;
    // parkingPayload != null
    boolean parkingPayloadNull = false;



    // A tap is dropped unless both the listener and the payload are non-null at that moment;
    // binderNull ends up true only when both are present.
    switch(sourceId) {
      // Source 1 comes from mCallback1, which is attached to the first button.
      case 1: {
        // binder != null && parkingPayload != null
        binderNull = (binder) != (null);
        parkingPayloadNull = (parkingPayload) != (null);
        binderNull = binderNull && parkingPayloadNull;
        if (binderNull) {



                    // binder.onItemAction(parkingPayload, parkingPayload.getReservationsAction())
                    binder.onItemAction(parkingPayload, parkingPayload.getReservationsAction());
        }
        break;
      }
      // Source 2 comes from mCallback2 on the second button; it calls onItemClick rather than
      // onItemAction and passes the find-parking action.
      case 2: {
        // binder != null && parkingPayload != null
        binderNull = (binder) != (null);
        parkingPayloadNull = (parkingPayload) != (null);
        binderNull = binderNull && parkingPayloadNull;
        if (binderNull) {



                    // binder.onItemClick(parkingPayload, parkingPayload.getFindParkingAction())
                    binder.onItemClick(parkingPayload, parkingPayload.getFindParkingAction());
        }
        break;
      }
    }
  }
}
