/*
 * Concrete binding that maps the inflated layout into a root LinearLayout and the RecyclerView,
 * then tracks changes in one flag word guarded by the instance lock. setAdapter and invalidateAll
 * set bits and call requestRebind, which schedules a pass that ends in executeBindings. That
 * method copies and clears the flags under the lock and, if a relevant bit is set, hands the
 * stored adapter to the list. The constructor ends with invalidateAll, so the first pass always
 * applies the adapter, even while it is still null.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sets the adapter on the list. Flag 0x1 is the adapter and 0x2 a full rebind.
 */
public class FragmentProfileCombineDataConsentBindingImpl extends FragmentProfileCombineDataConsentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileCombineDataConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-slot array: slot 0 is the root and slot
        // 1 the RecyclerView. With no id table, both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCombineDataConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used to find the views leaves each view's tag free for other code.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x2 alone means rebind everything, and
                // executeBindings treats it the same as an adapter change.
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
        // Only the adapter variable is accepted. Any other id returns false and the value is
        // ignored, and a value of the wrong type fails the cast with a ClassCastException.
        if (com.melneren.oneapp.BR.adapter == variableId) {
            setAdapter((com.melneren.oneapp.ui.dataconsent.adapters.ProfileCombinedDataConsentItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.melneren.oneapp.ui.dataconsent.adapters.ProfileCombinedDataConsentItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. Several calls
            // before that pass end in a single setAdapter on the list with the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melneren.oneapp.BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter running during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.dataconsent.adapters.ProfileCombinedDataConsentItemAdapter adapter = mAdapter;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 covers both bits. After setAdapter the flags are 0x1, and after
            // construction 0x2; either gives a nonzero AND, so the list gets the adapter. A pass
            // with flags 0 leaves it alone.
            this.recyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
