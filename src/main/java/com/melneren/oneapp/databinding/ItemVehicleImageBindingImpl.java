/*
 * Binds one ImageView to a VehicleInfo by handing the object to BindingAdapters.bindVehicleImage
 * whenever the variable is set or the binding is invalidated. A two-bit dirty mask, guarded by the
 * object lock, holds the state. setVehicleInfo sets 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears the mask before calling the adapter. No observable fields are
 * involved, so onFieldChange has nothing to dispatch.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class ItemVehicleImageBindingImpl extends ItemVehicleImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVehicleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected: the root ImageView at index 0. The super call passes 0 local
        // fields since nothing is observed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVehicleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 0
            , (android.widget.ImageView) bindings[0]
            );
        this.image.setTag(null);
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
            // Id 104 is the only variable; other ids return false.
            case 104 :
                setVehicleInfo((com.melneren.oneapp.model.vehicle.VehicleInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVehicleInfo(@Nullable com.melneren.oneapp.model.vehicle.VehicleInfo VehicleInfo) {
        this.vehicleInfo = VehicleInfo;
        synchronized(this) {
            // Sets bit 0x1 under the lock; notifyPropertyChanged and requestRebind then tell
            // observers and schedule the adapter call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        com.melneren.oneapp.model.vehicle.VehicleInfo vehicleInfo = this.vehicleInfo;
        // Either bit triggers the adapter, so invalidateAll alone rebinds; a null vehicleInfo is
        // still passed through to bindVehicleImage.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVehicleImage(this.image, vehicleInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vehicleInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
