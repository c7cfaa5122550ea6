/*
 * Maps a header layout with a back button, a help button and a location title under a LinearLayout
 * root; no data flows into any view. A view model is accepted through setVariable but not kept.
 * invalidateAll sets the dirty mask, and executeBindings only clears it.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class ItemVehicleParkingHeaderBindingImpl extends ItemVehicleParkingHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding tags and are found by id. mapBindings puts back_button at
        // index 1, locationTitle at 2 and btn_help at 3, and the root takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.locationTitle, 2);
        sViewsWithIds.put(R.id.btn_help, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVehicleParkingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVehicleParkingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: index 1 is the back button, 3 the help button and 2 the
        // title, matching the parameter order backButton, btnHelp, locationTitle.
        super(bindingComponent, root
            , 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        rootLayout.setTag(null);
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
            // Id 109 is reported as set even though the setter stores nothing.
            case 109 :
                setViewModel((com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // The layout declares the variable but binds nothing to it.
    public void setViewModel(@Nullable com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel ViewModel) {
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use; it keeps hasPendingBindings true until the next pass.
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
        // With nothing to bind, a pass only clears the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
