/*
 * Fills a search-location row from a DealerDetailInfo. setDealerDetail stores the object, sets bit
 * 0x1 and requests a rebind, and executeBindings copies its address, distance and location name
 * into three text views. Bit 0x2 marks a full invalidation, and either bit causes all three texts
 * to be rewritten. The distance comes from the model as a string and is shown unchanged.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.ViewIds;

public class ItemFlexSearchLocationBindingImpl extends ItemFlexSearchLocationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the arrow found by id; slots 1 to 3 hold locationName, distance and address,
        // and slot 0 the root, matching the size 5 passed to mapBindings.
        sViewsWithIds.put(ViewIds.ivLocaionArrow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFlexSearchLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFlexSearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0), so onFieldChange always declines.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.address.setTag(null);
        this.distance.setTag(null);
        this.locationName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Links the root to this binding and schedules the first bind, which runs with a null
        // detail until one is set.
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
        // Only the dealerDetail id is recognised; any other id returns false.
        if (BindingVariables.dealerDetail == variableId) {
            setDealerDetail((com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealerDetail(@Nullable com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo DealerDetail) {
        // Written outside the lock; read back only in executeBindings after the rebind this method
        // requests.
        this.mDealerDetail = DealerDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.dealerDetail);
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
            // Snapshot and clear under the lock, so a setter running during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dealerDetail.distance
        java.lang.String dealerDetailDistance = null;
        // dealerDetail.locationName
        java.lang.String dealerDetailLocationName = null;
        // dealerDetail
        com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo dealerDetail = mDealerDetail;
        // dealerDetail.address
        java.lang.String dealerDetailAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves all three strings null, and the text adapter receives them
                // as is.
                if (dealerDetail != null) {
                    // read dealerDetail.address
                    dealerDetailAddress = dealerDetail.getAddress();
                    // read dealerDetail.distance
                    dealerDetailDistance = dealerDetail.getDistance();
                    // read dealerDetail.locationName
                    dealerDetailLocationName = dealerDetail.getLocationName();
                }
        }
        // All three texts share the same 0x3 test because they depend only on the one variable.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, dealerDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, dealerDetailDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, dealerDetailLocationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): dealerDetail
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
