package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Implements ClickHandler: the reservations button calls handleClick with source id 1 and the
 * find-parking button with source id 2; each sends the payload's action of that button to the handler.
 */
public class ItemDashboardParkingPastReservationBindingImpl extends ItemDashboardParkingPastReservationBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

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

    public ItemDashboardParkingPastReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDashboardParkingPastReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.image.setTag(null);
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
        if (35 == variableId) {
            setImageLink((java.lang.String) variable);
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
    public void setImageLink(@Nullable java.lang.String imageLink) {
        this.mImageLink = imageLink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setReservationsText(@Nullable java.lang.String reservationsText) {
        this.mReservationsText = reservationsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public void setFindParkingText(@Nullable java.lang.String findParkingText) {
        this.mFindParkingText = findParkingText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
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
        if ((dirtyFlags & 0x20L) != 0) {
            ViewClickBinder.bindOnClick(this.reservationsButton, mReservationsClickListener);
            ViewClickBinder.bindOnClick(this.findParkingButton, mFindParkingClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.melneren.oneapp.util.dataBinding.BindingAdapters.loadImage(this.image, mImageLink, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationsButton, mReservationsText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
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
