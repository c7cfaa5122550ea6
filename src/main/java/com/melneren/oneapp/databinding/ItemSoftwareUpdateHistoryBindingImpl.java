/*
 * Maps the software update history row's root and its two text views, accepts an Updates object
 * through setUpdates or setVariable, and runs the usual dirty-bit cycle. executeBindings only
 * clears the flags and reads neither mUpdates nor any view, so setting updates changes nothing on
 * screen. The texts are written by code that holds tvReleaseDate and tvSoftwareUpdateComplete.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.BR;
import com.melneren.oneapp.R;
import com.melneren.oneapp.model.garage.Updates;

public class ItemSoftwareUpdateHistoryBindingImpl extends ItemSoftwareUpdateHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor: slot 1 goes to
        // tvSoftwareUpdateComplete and slot 2 to tvReleaseDate.
        sViewsWithIds.put(R.id.tv_software_update_complete, 1);
        sViewsWithIds.put(R.id.tv_release_date, 2);
    }

    public ItemSoftwareUpdateHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSoftwareUpdateHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, and setUpdates sets 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.updates is accepted; other ids return false.
        if (BR.updates == variableId) {
            setUpdates((Updates) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUpdates(@Nullable Updates updates) {
        this.mUpdates = updates;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updates);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the pass's only effect, and it turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
