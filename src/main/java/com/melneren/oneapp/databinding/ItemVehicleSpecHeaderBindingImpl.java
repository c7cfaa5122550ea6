/*
 * Shows the value of a SpecListItem.Header in one TextView. setSpecHeader and invalidateAll set a
 * bit in a dirty mask under the object lock and schedule a pass. executeBindings takes and clears
 * the mask, reads the header's value and sets it on headerText. There are no observed fields, so
 * changes inside the header object are picked up only when the variable is set again or the
 * binding is invalidated.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVehicleSpecHeaderBindingImpl extends ItemVehicleSpecHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVehicleSpecHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view: the TextView at index 0, which is also the layout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVehicleSpecHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 0
            , (android.widget.TextView) bindings[0]
            );
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 40 selects the header variable; a value of another type fails the cast, and other
            // ids return false.
            case 40 :
                setSpecHeader((com.melneren.oneapp.ui.garage.vehicle.specs.SpecListItem.Header) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpecHeader(@Nullable com.melneren.oneapp.ui.garage.vehicle.specs.SpecListItem.Header SpecHeader) {
        this.mSpecHeader = SpecHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is tested together with 0x1 in the 0x3 mask, so either an invalidate or a
                // new header refreshes the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specHeaderValue = null;
        com.melneren.oneapp.ui.garage.vehicle.specs.SpecListItem.Header specHeader = this.mSpecHeader;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null header leaves the string null, and headerText is set with null.
                if (specHeader != null) {
                    // read specHeader.value
                    specHeaderValue = specHeader.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text content has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, specHeaderValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): specHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
