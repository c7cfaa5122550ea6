/*
 * Binds one LandingItem to a row of image and text views. setLandingItem or invalidateAll sets a
 * dirty bit and asks for a rebind, and executeBindings later reads the item's getters and pushes
 * derived text, visibility and image values onto the views. The dirty-flag word is the only state
 * shared between those callers and the rebind pass, and it is read and written under the instance
 * lock. The icon and spacer visibility follows the item's first flag, while the detail, status and
 * date texts are built by string concatenation from item fields and string resources.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFlexActiveRecordBindingImpl extends ItemFlexActiveRecordBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression; mapBindings puts each one into
        // the given slot of the bindings array, so slots 7, 8 and 9 here must match the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melneren.oneapp.flex.ViewIds.ivCall, 7);
        sViewsWithIds.put(com.melneren.oneapp.flex.ViewIds.viewLine, 8);
        sViewsWithIds.put(com.melneren.oneapp.flex.ViewIds.tvDetail, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFlexActiveRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields ten bound views in slots 0 through 9, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFlexActiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange never marks
        // anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Each bound view's tag is reset to null once mapBindings has located the view by it.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, which executeBindings treats the same as a new item
     * through its 0x3 mask, so every view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value that holds until the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the landingItem variable id is accepted; any other id leaves the binding unchanged and
     * returns false so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melneren.oneapp.flex.BindingVariables.landingItem == variableId) {
            setLandingItem((com.melneren.oneapp.flex.model.entity.reservation.LandingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandingItem(@Nullable com.melneren.oneapp.flex.model.entity.reservation.LandingItem LandingItem) {
        // The field is written outside the lock, but the dirty bit is set inside it so the
        // snapshot-and-clear in executeBindings cannot drop it.
        this.landingItem = LandingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that landingItem changed before the rebind is queued.
        notifyPropertyChanged(com.melneren.oneapp.flex.BindingVariables.landingItem);
        super.requestRebind();
    }

    /**
     * No cases because no observable fields are registered, so every field change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter call that lands during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // landingItem
        com.melneren.oneapp.flex.model.entity.reservation.LandingItem landingItem = this.landingItem;
        // landingItem.pickUpDate
        java.lang.String landingItemPickUpDate = null;
        // landingItem.placeholder
        java.lang.Integer landingItemPlaceholder = null;
        // landingItem.pickUpDate + "-"
        java.lang.String landingItemPickUpDateAndTmp = null;
        // landingItem.pickUpDate + "-" + landingItem.dropOffDate
        java.lang.String landingItemPickUpDateAndTmpDropOffDate = null;
        // landingItem.dealerName
        java.lang.String landingItemDealerName = null;
        // landingItem.pickUpTime
        java.lang.String landingItemPickUpTime = null;
        // landingItem.confirmationNumber
        java.lang.String landingItemConfirmationNumber = null;
        // landingItem.dropOffDate
        java.lang.String landingItemDropOffDate = null;
        // landingItem.first
        boolean landingItemFirst = false;
        // landingItem.vehiclePicture
        java.lang.String landingItemVehiclePicture = null;
        // landingItem.first ? View.VISIBLE : View.GONE
        int landingItemFirstViewVISIBLEViewGONE = 0;
        // pick-up label + landingItem.pickUpTime
        java.lang.String landingItemPickUpTimeText = null;
        // reservation hint + " " + landingItem.confirmationNumber
        java.lang.String landingItemConfirmationNumberText = null;

        // Either bit 0x1 (new item) or bit 0x2 (invalidate all) leads here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read keeps its default: strings and placeholder null,
                // first false.
                if (landingItem != null) {
                    // read landingItem.pickUpDate
                    landingItemPickUpDate = landingItem.getPickUpDate();
                    // read landingItem.placeholder
                    landingItemPlaceholder = landingItem.getPlaceholder();
                    // read landingItem.dealerName
                    landingItemDealerName = landingItem.getDealerName();
                    // read landingItem.pickUpTime
                    landingItemPickUpTime = landingItem.getPickUpTime();
                    // read landingItem.confirmationNumber
                    landingItemConfirmationNumber = landingItem.getConfirmationNumber();
                    // read landingItem.dropOffDate
                    landingItemDropOffDate = landingItem.getDropOffDate();
                    // read landingItem.first
                    landingItemFirst = landingItem.isFirst();
                    // read landingItem.vehiclePicture
                    landingItemVehiclePicture = landingItem.getVehiclePicture();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(landingItemFirst) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // read pick-up label + landingItem.pickUpTime
                landingItemPickUpTimeText = this.dateText.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.detail_pick_up) + landingItemPickUpTime;
                // read landingItem.pickUpDate + "-"
                landingItemPickUpDateAndTmp = landingItemPickUpDate + "-";
                // read landingItem.first ? View.VISIBLE : View.GONE
                landingItemFirstViewVISIBLEViewGONE = ((landingItemFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read reservation hint + " " + landingItem.confirmationNumber
                landingItemConfirmationNumberText = this.statusText.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.detail_reservation_hint) + " " + landingItemConfirmationNumber;
        }

        // Joins the range for the detail view; for example, pick-up "Mon" and drop-off "Wed" give
        // "Mon-Wed".
        if ((dirtyFlags & 0x3L) != 0) {

                // read landingItem.pickUpDate + "-" + landingItem.dropOffDate
                landingItemPickUpDateAndTmpDropOffDate = landingItemPickUpDateAndTmp + landingItemDropOffDate;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and spacer share one visibility value, so they always show or hide together.
            this.iconImage.setVisibility(landingItemFirstViewVISIBLEViewGONE);
            // Hands the vehicle picture path and the placeholder to the app's setImagePath
            // adapter, which decides how iconImage is filled.
            com.melneren.oneapp.flex.binding.BindingAdapters.setImagePath(this.iconImage, landingItemVehiclePicture, landingItemPlaceholder);
            this.spacer.setVisibility(landingItemFirstViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, landingItemDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, landingItemPickUpDateAndTmpDropOffDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, landingItemConfirmationNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, landingItemPickUpTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
