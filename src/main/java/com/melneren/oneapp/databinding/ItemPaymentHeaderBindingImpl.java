/*
 * Binds a payments-list section header: the Header item's string resource becomes the text of a
 * TextView that is the row's root. setHeaderItem stores the item, sets bit 0 and schedules a
 * rebind, and the constructor's invalidateAll sets bit 1. executeBindings clears the flags under
 * the lock and rewrites the text if either bit was set. setVariable accepts no variable id, so
 * callers use setHeaderItem.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class ItemPaymentHeaderBindingImpl extends ItemPaymentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemPaymentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array: index 0 is the root TextView, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPaymentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so a pending bit 0 is replaced. The header still rebinds
            // because 0x2 passes the 0x3 test.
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Header headerItem) {
        this.mHeaderItem = headerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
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
        com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Header headerItem = mHeaderItem;
        if ((dirtyFlags & 0x3L) != 0) {
            int value0 = 0;
            if (headerItem != null) {
                value0 = headerItem.getStringRes();
            }
            // A zero id, from a null item or from getStringRes(), skips setText(0), which would
            // throw Resources.NotFoundException. The header then keeps its last text.
            if (value0 != 0) this.headerText.setText(value0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
