/*
 * Shows a section header in the service list. The HeaderItem's resId is resolved to a string
 * through the root view's context, and the string is written to the root TextView. Only the item
 * variable drives the text and nothing is observed, so it changes only after setItem or
 * invalidateAll, which set bits 0x1 and 0x2.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemServiceHeaderBindingImpl extends ItemServiceHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemServiceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: the root TextView at index 0, which is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemServiceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the item bit. The 0x3 mask below accepts
                // either one.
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
        // Only variable id 40, the id that setItem announces, is accepted. Other ids return false.
        if (40 == variableId) {
            setItem((com.melneren.oneapp.ui.service.list.ServiceListItem.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melneren.oneapp.ui.service.list.ServiceListItem.HeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // The bits are taken and cleared under the lock, so a setItem during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.service.list.ServiceListItem.HeaderItem item = mItem;
        int inflateServiceListItemHeaderItemGetResId = 0;
        java.lang.String mboundView0RootGetContextInflateServiceListItemHeaderItemGetResId = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The resId is read and resolved to text in the same pass, using the root view's
                // context.
                if (item != null) {
                    // read item.resId
                    inflateServiceListItemHeaderItemGetResId = item.getResId();
                }
                    // read getRoot().getContext().getString(item.resId)
                    mboundView0RootGetContextInflateServiceListItemHeaderItemGetResId = getRoot().getContext().getString(inflateServiceListItemHeaderItemGetResId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written only after a new item or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mboundView0RootGetContextInflateServiceListItemHeaderItemGetResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
