package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Implements ClickHandler: the reservations button calls handleClick with source id 1 and the
 * find-parking button with source id 2; each sends the payload's action of that button to the handler.
 */
public class ItemDashboardParkingUpcomingReservationBindingImpl extends ItemDashboardParkingUpcomingReservationBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mReservationsClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFindParkingClickListener;

    public ItemDashboardParkingUpcomingReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDashboardParkingUpcomingReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.startDayText.setTag(null);
        this.startDateText.setTag(null);
        this.startTimeText.setTag(null);
        this.endDateText.setTag(null);
        this.endTimeText.setTag(null);
        this.reservationsButton.setTag(null);
        this.findParkingButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mReservationsClickListener = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mFindParkingClickListener = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only the variables that BR names are set here; the rest are set through their setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (52 == variableId) {
            setPayload((com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload) variable);
            return true;
        }
        if (106 == variableId) {
            setHandler((com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener) variable);
            return true;
        }
        if (79 == variableId) {
            setStartDay((java.lang.String) variable);
            return true;
        }
        if (78 == variableId) {
            setStartDate((java.lang.String) variable);
            return true;
        }
        if (19 == variableId) {
            setEndDate((java.lang.String) variable);
            return true;
        }
        if (80 == variableId) {
            setStartTime((java.lang.String) variable);
            return true;
        }
        if (20 == variableId) {
            setEndTime((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPayload(@Nullable com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload payload) {
        this.mPayload = payload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setReservationsText(@Nullable java.lang.String reservationsText) {
        this.mReservationsText = reservationsText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public void setFindParkingText(@Nullable java.lang.String findParkingText) {
        this.mFindParkingText = findParkingText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public void setStartDay(@Nullable java.lang.String startDay) {
        this.mStartDay = startDay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setStartDate(@Nullable java.lang.String startDate) {
        this.mStartDate = startDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setEndDate(@Nullable java.lang.String endDate) {
        this.mEndDate = endDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable java.lang.String startTime) {
        this.mStartTime = startTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String endTime) {
        this.mEndTime = endTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are attached only on a full invalidate; payload and
        // handler are read in handleClick.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewClickBinder.bindOnClick(this.reservationsButton, mReservationsClickListener);
            ViewClickBinder.bindOnClick(this.findParkingButton, mFindParkingClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDayText, mStartDay);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, mStartDate);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, mStartTime);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, mEndDate);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, mEndTime);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationsButton, mReservationsText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.findParkingButton, mFindParkingText);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload payload = mPayload;
        com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener handler = mHandler;
        // A click that arrives before both handler and payload are set is dropped.
        if (handler != null && payload != null) {
            handler.onItemAction(payload, sourceId == 1 ? payload.getReservationsAction() : payload.getFindParkingAction());
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
