/*
 * Builds the manual VIN entry binding from an inflated view tree and keeps the included bottom
 * layout's binding in step with it. The static tables give mapBindings 18 slots: slot 0 is the
 * root, slot 1 is the included layout, and slots 2 to 17 are views found by resource id. The
 * layout binds no variables of its own, so each rebind only clears the dirty flags and then runs
 * the included binding's pending work. Invalidation, pending-binding checks and the lifecycle
 * owner are all forwarded to the included binding.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.R;

public class AddVinManualEntryLayoutBindingImpl extends AddVinManualEntryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    // Bit 0: the included layout changed; bit 1: a full rebind was requested.
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes one layout, layout_demo_bottom, whose binding lands in slot
        // 1. The size 18 must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"layout_demo_bottom"}, new int[] {1}, new int[] {R.layout.layout_demo_bottom});
        // Each entry maps a view id to its slot in the bindings array, which the private
        // constructor then casts to a view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.addvehicle_ll, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.tv_sub_header, 5);
        sViewsWithIds.put(R.id.til_vin, 6);
        sViewsWithIds.put(R.id.et_vin, 7);
        sViewsWithIds.put(R.id.iv_addvehicle_camera, 8);
        sViewsWithIds.put(R.id.btn_add_vehicle, 9);
        sViewsWithIds.put(R.id.tv_addvehicle_note, 10);
        sViewsWithIds.put(R.id.tv_addvehicle_where_vin, 11);
        sViewsWithIds.put(R.id.tv_addvehicle_where_vin_title, 12);
        sViewsWithIds.put(R.id.iv_addvehicle_where_vin, 13);
        sViewsWithIds.put(R.id.ll_addvehicle_where_vin, 14);
        sViewsWithIds.put(R.id.iv_addvehicle_vehicle, 15);
        sViewsWithIds.put(R.id.tv_addvehicle_could_find_my_VIN, 16);
        sViewsWithIds.put(R.id.tv_addvehicle_could_find_my_VIN_content, 17);
    }

    public AddVinManualEntryLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the tree once and fills 18 slots, indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AddVinManualEntryLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is why
        // onFieldChange handles only case 0. Arguments follow the superclass parameter order, not
        // slot order. For example, the add button is slot 9 but the second view argument.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (MaterialButton) bindings[9]
            , (LayoutDemoBottomBinding) bindings[1]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextInputLayout) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. mDirtyFlags starts at -1, and invalidateAll narrows it
        // to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits rather than adding to them, since a full
                // rebind covers whatever bit 0 recorded.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind here also fully rebinds
        // the bottom layout.
        itVinDemoBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true when either this binding's flags are non-zero or the included binding
        // still has work, so the check covers both.
        if (itVinDemoBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding runs under the same lifecycle as this
        // one.
        itVinDemoBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainingBinding((LayoutDemoBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainingBinding(LayoutDemoBottomBinding ContainingBinding, int fieldId) {
        // Field id 0 stands for "all properties changed".
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 records that the included layout changed. Returning true lets the
                    // framework schedule a rebind for it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them.
            // executeBindingsOn then runs the included binding's own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itVinDemoBottom);
    }
}
