/*
 * Binds one Values object to a single text view, setting its text and its colour. setValues and
 * invalidateAll set a dirty bit and request a rebind. executeBindings takes the bits under the
 * lock and applies both properties together. The view's own colour is captured once at
 * construction so it can be restored when the status returns to 0.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.Values;

/**
 * The root text view is slot 0. A status other than 0 shows the value in the warning colour.
 */
public class ItemVehicleStatusDescriptionBindingImpl extends ItemVehicleStatusDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private static final int WARNING_COLOR = 0xFFD94A3D;
    private final int normalColor;

    public ItemVehicleStatusDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVehicleStatusDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.valueText.setTag(null);
        // Captured before the first bind, so it is the colour from the layout, not one that this
        // binding set.
        this.normalColor = this.valueText.getCurrentTextColor();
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
        // The id is not compared: null or any Values is accepted for whatever variable id is
        // passed, and any other type is refused.
        if (variable == null || variable instanceof Values) {
            setValues((Values) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setValues(@Nullable Values values) {
        this.mValues = values;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are declared, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Values values = mValues;
        // Mask 0x3 covers both the values bit and the full-invalidate bit. For example, status 2
        // gives WARNING_COLOR and status 0 gives normalColor, while a null values clears the text
        // and restores normalColor.
        if ((dirtyFlags & 0x3L) != 0) {
            this.valueText.setText(values != null ? values.getValue() : null);
            this.valueText.setTextColor(values != null && values.getStatus() != 0 ? WARNING_COLOR : normalColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): values
        flag 1 (0x2L): null
    flag mapping end*/
}
