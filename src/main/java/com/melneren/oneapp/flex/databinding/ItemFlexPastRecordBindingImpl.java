/*
 * Fills a past-reservation row from a LandingItem. setItem stores the item, raises bit 0x1 in
 * mDirtyFlags and requests a rebind; executeBindings later copies the item's dealer name, drop
 * time, status and confirmation number into four text views. invalidateAll sets bit 0x2 instead,
 * and either bit leads to the same full rebind. The flag field is only touched under the binding's
 * lock, so an update from another thread is queued for the next pass rather than dropped.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.FlexStringResources;
import com.melneren.oneapp.flex.ViewIds;

public class ItemFlexPastRecordBindingImpl extends ItemFlexPastRecordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by id, into slot 5; slots 1 to 4 are the bound text views and
        // slot 0 is the root layout, giving the six slots requested below.
        sViewsWithIds.put(ViewIds.ivArrow, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFlexPastRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFlexPastRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable sub-fields are watched, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dealerName.setTag(null);
        this.dropTime.setTag(null);
        this.reservationHint.setTag(null);
        this.rentStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding, then schedules the first bind, which runs with a
        // null item until setItem is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Ids other than item return false, so the caller can see the layout does not declare
        // them.
        if (BindingVariables.item == variableId) {
            setItem((com.melneren.oneapp.flex.model.entity.reservation.LandingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melneren.oneapp.flex.model.entity.reservation.LandingItem Item) {
        // The item is read again only in executeBindings, after the rebind this method requests.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; a setItem arriving mid-pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.melneren.oneapp.flex.model.entity.reservation.LandingItem item = mItem;
        // item.confirmationNumber
        java.lang.String itemConfirmationNumber = null;
        // item.dealerName
        java.lang.String itemDealerName = null;
        // item.pastDropTimeStamp
        java.lang.Long itemPastDropTimeStamp = null;
        // item.rentStatus
        java.lang.String itemRentStatus = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // reservation hint label + " " + item.confirmationNumber
        java.lang.String reservationHintText = null;

        // Bit 0x1 (new item) or bit 0x2 (invalidate all) both require reading every field, because
        // all four views depend on the one item.
        if ((dirtyFlags & 0x3L) != 0) {


                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            // With a null item the four field locals stay null, and the text adapters receive
            // those nulls.
            if (itemJavaLangObjectNull) {


                    // read item.confirmationNumber
                    itemConfirmationNumber = item.getConfirmationNumber();
                    // read item.dealerName
                    itemDealerName = item.getDealerName();
                    // read item.pastDropTimeStamp
                    itemPastDropTimeStamp = item.getPastDropTimeStamp();
                    // read item.rentStatus
                    itemRentStatus = item.getRentStatus();
            }


                // read reservation hint label + " " + item.confirmationNumber
                reservationHintText = this.reservationHint.getResources().getString(FlexStringResources.detail_reservation_hint) + " " + itemConfirmationNumber;
        }
        // Views are written only after all values are read, and only for the same two bits.
        if ((dirtyFlags & 0x3L) != 0) {
            // The drop time stays a Long and is formatted by the app's setDateText adapter, which
            // also receives null when there is no item or no timestamp.
            com.melneren.oneapp.flex.binding.BindingAdapters.setDateText(this.dropTime, itemPastDropTimeStamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealerName, itemDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reservationHint, reservationHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentStatus, itemRentStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
