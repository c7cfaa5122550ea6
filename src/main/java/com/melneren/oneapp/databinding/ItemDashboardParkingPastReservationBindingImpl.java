/*
 * Binds a past-reservation row. Each setter stores its variable, sets one dirty bit and requests a
 * rebind: payload 0x1, image link 0x2, reservations text 0x4, find-parking text 0x8, handler 0x10.
 * Bit 0x20 means a full rebind. executeBindings updates a view only when its variable's bit or the
 * full bit is set. The payload and handler bits drive no view, because handleClick reads those
 * fields when a click happens. The two click listeners are built once in the constructor and
 * attached on a full rebind.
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
public class ItemDashboardParkingPastReservationBindingImpl extends ItemDashboardParkingPastReservationBinding implements ClickCallback.ClickHandler {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and never replaced, so attaching it on a full rebind is
     * enough.
     */
    @Nullable
    private final View.OnClickListener mReservationsClickListener;
    @Nullable
    private final View.OnClickListener mFindParkingClickListener;

    public ItemDashboardParkingPastReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the image and the two buttons at 1–3, as cast in the
        // private constructor. Both the include table and the id table are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemDashboardParkingPastReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.reservationsButton.setTag(null);
        this.findParkingButton.setTag(null);
        setRootTag(root);
        // These ids come back as sourceId in handleClick. They are built before invalidateAll so
        // the first pass has listeners to attach.
        mReservationsClickListener = new ClickCallback(this, 1);
        mFindParkingClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so the
            // next pass rewrites all views and listeners.
            mDirtyFlags = 0x20L;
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
        // Only the payload, image link and handler have ids here. The two button texts can be set
        // only through their own setters, and any unknown id returns false.
        if (52 == variableId) {
            setPayload((VehicleParkingCardItemPayload) variable);
        }
        else if (35 == variableId) {
            setImageLink((String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setImageLink(@Nullable String imageLink) {
        this.mImageLink = imageLink;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Unlike the id-routed setters, this one sends no notifyPropertyChanged. It still marks 0x4
     * and requests a rebind.
     */
    @Override
    public void setReservationsText(@Nullable String reservationsText) {
        this.mReservationsText = reservationsText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setFindParkingText(@Nullable String findParkingText) {
        this.mFindParkingText = findParkingText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Marks 0x8. Like setReservationsText, it sends no property-change notice.
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable VehicleParkingItemListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        // Changing the handler needs no view update. The next click reads the new value from
        // mHandler.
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
        // 0x22 is the full bit 0x20 plus the image-link bit 0x2. For example, after only
        // setPayload the flags are 0x1, which matches none of the masks below, so the pass changes
        // no view.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.bindImageUrl(this.image, mImageLink, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 covers the full bit and the reservations-text bit, so a text change or a full
            // rebind rewrites the button label.
            TextViewBindingAdapter.setText(this.reservationsButton, mReservationsText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.findParkingButton, mFindParkingText);
        }
        // Only a full rebind attaches the listeners. Later payload or handler changes need no
        // re-attach because handleClick reads the fields itself.
        if ((dirtyFlags & 0x20L) != 0) {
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
