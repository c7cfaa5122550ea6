/*
 * Binds the no-reservation section: the image link and button text are written to views, and one
 * click listener is attached to the button. Setters set bits 0x1 to 0x8, and invalidateAll sets
 * 0x10. executeBindings writes the image on image or full invalidation, the text on text or full
 * invalidation, and the listener only on full invalidation. A click reads the current payload and
 * handler and calls the handler with the payload's reservations action.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class ItemDashboardParkingNoReservationBindingImpl extends ItemDashboardParkingNoReservationBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; four slots: 0 root layout, 1 image, 2 button, 3 divider located by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_parking_divider, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mButtonClickListener;

    public ItemDashboardParkingNoReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDashboardParkingNoReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing observable is watched and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // The callback carries source id 1 back to handleClick; it is created before invalidateAll
        // so the first pass can attach it.
        mButtonClickListener = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 is included in each mask in executeBindings, so this rewrites the image, the text and
     * the listener.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts ids 35, 52, 106 and 7; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setImageLink((String) variable);
        }
        else if (52 == variableId) {
            setPayload((com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload) variable);
        }
        else if (106 == variableId) {
            setHandler((com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener) variable);
        }
        else if (7 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageLink(@Nullable String ImageLink) {
        this.mImageLink = ImageLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is checked by no binding block, because the payload is only read when the button is
     * clicked.
     */
    @Override
    public void setPayload(@Nullable com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload Payload) {
        this.mPayload = Payload;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Like the payload, the handler is only read inside handleClick, so bit 0x4 triggers no view
     * update.
     */
    @Override
    public void setHandler(@Nullable com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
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
        java.lang.String imageLink = mImageLink;
        java.lang.String buttonText = mButtonText;

        // 0x11 means the image link changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindImageUrl(this.image, imageLink, null);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewClickBinder.bindOnClick(this.button, mButtonClickListener);
        }
        // 0x18 means the button text changed or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }
    /**
     * There is only one callback, so sourceId is not checked; the click is dropped unless both
     * handler and payload are set.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload payload = mPayload;
        com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener handler = mHandler;

        if (handler != null && payload != null) {
            handler.onItemAction(payload, payload.getReservationsAction());
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageLink
        flag 1 (0x2L): payload
        flag 2 (0x4L): handler
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): null
    flag mapping end*/
}
