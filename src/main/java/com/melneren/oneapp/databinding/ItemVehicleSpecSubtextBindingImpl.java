package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Bit 0x1 marks specSubtext and bit 0x2 marks a full invalidate. Both texts are set under mask 0x3.
 */
public class ItemVehicleSpecSubtextBindingImpl extends ItemVehicleSpecSubtextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVehicleSpecSubtextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 mapped views: the root ConstraintLayout at 0, titleText at 1 and subtitleText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVehicleSpecSubtextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: specSubtext is not observed. A new value appears only after setSpecSubtext is
        // called again.
        super(bindingComponent, root
            , 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The base class has no field for the root, so it is held here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
            // Id 40 is the same id that ItemVehicleSpecHeaderBindingImpl maps to specHeader.
            case 40 :
                setSpecSubtext((com.melneren.oneapp.ui.garage.vehicle.specs.SpecListItem.Subtext) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpecSubtext(@Nullable com.melneren.oneapp.ui.garage.vehicle.specs.SpecListItem.Subtext SpecSubtext) {
        this.mSpecSubtext = SpecSubtext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
        java.lang.String specSubtextValue = null;
        java.lang.String specSubtextName = null;
        com.melneren.oneapp.ui.garage.vehicle.specs.SpecListItem.Subtext specSubtext = this.mSpecSubtext;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both values are read under one null check. A null item clears both texts.
                if (specSubtext != null) {
                    // read specSubtext.value
                    specSubtextValue = specSubtext.getValue();
                    // read specSubtext.name
                    specSubtextName = specSubtext.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText shows the item's name and subtitleText shows its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, specSubtextName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, specSubtextValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): specSubtext
        flag 1 (0x2L): null
    flag mapping end*/
}
