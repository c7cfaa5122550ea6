/*
 * Binds one saved payment row: the Payment item's payment option supplies the title text and the
 * logo's image resource. setSelectedItem stores the item, sets bit 0 and schedules a rebind, and
 * invalidateAll sets bit 1. executeBindings clears the flags under the lock and, if either bit was
 * set, rewrites both views. The root LinearLayout is found by its tag and the two children by id
 * through sViewsWithIds.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class ItemPaymentRecordBindingImpl extends ItemPaymentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // payment_logo goes to slot 1 and payment_title to slot 2, matching the ImageView and
        // TextView casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_logo, 1);
        sViewsWithIds.put(R.id.payment_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPaymentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor runs this, so the first pass uses bit 1 with mSelectedItem still
            // null.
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
    public void setSelectedItem(@Nullable com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Payment selectedItem) {
        this.mSelectedItem = selectedItem;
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
        com.melneren.oneapp.ui.payment.select.PaymentsAdapter.PaymentItem.Payment selectedItem = mSelectedItem;
        if ((dirtyFlags & 0x3L) != 0) {
            String value0 = null;
            if (selectedItem != null) {
                // getPaymentOption() is dereferenced without a check, so a non-null item must
                // carry a payment option.
                value0 = selectedItem.getPaymentOption().getTitle();
            }
            // A null item sets null text and clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, value0);
            int value1 = 0;
            if (selectedItem != null) {
                value1 = selectedItem.getPaymentOption().getLabelResId();
            }
            // A zero id skips the call, so for a null item the logo keeps its last image while the
            // title is cleared.
            if (value1 != 0) this.logo.setImageResource(value1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
