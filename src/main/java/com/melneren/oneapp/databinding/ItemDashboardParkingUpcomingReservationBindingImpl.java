/*
 * Binds an upcoming-reservation row. Each setter stores its value, sets one dirty bit and requests
 * a rebind: payload 0x1, start day 0x2, start date 0x4, end date 0x8, start time 0x10, end time
 * 0x20, reservations text 0x40, find-parking text 0x80, handler 0x100. Bit 0x200 marks a full
 * rebind. executeBindings tests each text view against its own bit plus 0x200, so one setter
 * rewrites one view and invalidateAll rewrites them all. The payload and handler bits drive no
 * view, because handleClick reads both fields at click time.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

/**
 * Writes each text variable into its view; the two buttons hand the payload's reservations and
 * find-parking actions to the handler (click sources 1 and 2).
 */
public class ItemDashboardParkingUpcomingReservationBindingImpl extends ItemDashboardParkingUpcomingReservationBinding implements ClickCallback.ClickHandler {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1. Attaching it on a full rebind is enough
     * because it never changes.
     */
    @Nullable
    private final View.OnClickListener mReservationsClickListener;
    @Nullable
    private final View.OnClickListener mFindParkingClickListener;

    public ItemDashboardParkingUpcomingReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the five text views at 1–5 and the two buttons at 6–7, matching
        // the casts below. No include or id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemDashboardParkingUpcomingReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDayView.setTag(null);
        this.startDateView.setTag(null);
        this.endDateView.setTag(null);
        this.startTimeView.setTag(null);
        this.endTimeView.setTag(null);
        this.reservationsButton.setTag(null);
        this.findParkingButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in handleClick. Both listeners are built before
        // invalidateAll so the first pass can attach them.
        mReservationsClickListener = new ClickCallback(this, 1);
        mFindParkingClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the full-rebind bit. Assignment replaces any earlier bits, and every mask
            // in executeBindings includes 0x200.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Seven variables have ids. The two button texts have none, so they can be set only
        // through their own setters, and any unknown id returns false.
        if (52 == variableId) {
            setPayload((VehicleParkingCardItemPayload) variable);
        }
        else if (79 == variableId) {
            setStartDay((String) variable);
        }
        else if (78 == variableId) {
            setStartDate((String) variable);
        }
        else if (19 == variableId) {
            setEndDate((String) variable);
        }
        else if (80 == variableId) {
            setStartTime((String) variable);
        }
        else if (20 == variableId) {
            setEndTime((String) variable);
        }
        else if (106 == variableId) {
            setHandler((VehicleParkingItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayload(@Nullable VehicleParkingCardItemPayload payload) {
        this.mPayload = payload;
        synchronized(this) {
            // The payload bit 0x1 appears in no mask below. A new payload changes no view and only
            // affects later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setStartDay(@Nullable String startDay) {
        this.mStartDay = startDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setStartDate(@Nullable String startDate) {
        this.mStartDate = startDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setEndDate(@Nullable String endDate) {
        this.mEndDate = endDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setStartTime(@Nullable String startTime) {
        this.mStartTime = startTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setEndTime(@Nullable String endTime) {
        this.mEndTime = endTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setReservationsText(@Nullable String reservationsText) {
        // This setter marks 0x40 but sends no notifyPropertyChanged.
        this.mReservationsText = reservationsText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setFindParkingText(@Nullable String findParkingText) {
        this.mFindParkingText = findParkingText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Marks 0x80 and, like setReservationsText, sends no property-change notice.
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable VehicleParkingItemListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // The bit 0x100 is in no mask below. The new handler is picked up by the next click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(106);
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is 0x200 plus one variable's bit. For example, after setStartDay alone the
        // flags are 0x2: 0x2 & 0x202 is nonzero, so startDayView is updated, while 0x2 & 0x204 and
        // the other masks are zero, so no other view is touched.
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.startDayView, mStartDay);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.startDateView, mStartDate);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.endDateView, mEndDate);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeView, mStartTime);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeView, mEndTime);
        }
        // 0x240 covers the full bit and the reservations-text bit, so a label change or a full
        // rebind rewrites the button text.
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.reservationsButton, mReservationsText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.findParkingButton, mFindParkingText);
        }
        // Only a full rebind attaches the listeners, which stay valid because handleClick reads
        // the current fields.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewClickBinder.bindOnClick(this.reservationsButton, mReservationsClickListener);
            ViewClickBinder.bindOnClick(this.findParkingButton, mFindParkingClickListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload payload = mPayload;
        com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener handler = mHandler;
        // If either the handler or the payload is null, the click does nothing. sourceId 1 picks
        // the reservations action, and any other id, here 2, picks the find-parking action.
        if (handler != null && payload != null) {
            handler.onItemAction(payload, sourceId == 1 ? payload.getReservationsAction() : payload.getFindParkingAction());
        }
    }

    /**
     * Starts as all ones so the binding counts as pending until invalidateAll sets the full bit
     * alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
