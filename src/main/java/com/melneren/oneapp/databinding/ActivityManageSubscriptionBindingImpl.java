/*
 * Builds the manage subscription binding from a CoordinatorLayout root by mapping sixteen child
 * views by id into an array and handing them to the base constructor. The layout has no data
 * expressions: executeBindings only clears the dirty flags, no LiveData or fields are observed,
 * and setViewModel just stores the reference. invalidateAll marks a pending pass, so
 * hasPendingBindings stays true until that empty pass runs.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.ManageSubscriptionViewModel;

public class ActivityManageSubscriptionBindingImpl extends ActivityManageSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts at -1 so bindings count as pending. invalidateAll in the constructor replaces it with
     * 0x2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.ms_trial_packages, 4);
        sViewsWithIds.put(R.id.rv_services_pkg_header, 5);
        sViewsWithIds.put(R.id.tv_services_pkg_note, 6);
        sViewsWithIds.put(R.id.trial_text, 7);
        sViewsWithIds.put(R.id.services_list, 8);
        sViewsWithIds.put(R.id.tp_cancel_btn, 9);
        sViewsWithIds.put(R.id.enable_trial_subscriptions, 10);
        sViewsWithIds.put(R.id.ms_paid_packages, 11);
        sViewsWithIds.put(R.id.tv_paid_services, 12);
        sViewsWithIds.put(R.id.tv_paid_services_desc, 13);
        sViewsWithIds.put(R.id.rv_paid_services, 14);
        sViewsWithIds.put(R.id.cancel_paid_services, 15);
        sViewsWithIds.put(R.id.modify_services, 16);
    }

    public ActivityManageSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 slots: the root at 0 and the sixteen ids mapped above at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityManageSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. For example, slot 12
        // (tv_paid_services) becomes paidServices and slot 13 (tv_paid_services_desc) fills
        // paidServicesText2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // The root is the only view not passed up; it is kept here and its tag cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so zeroing the flags under the lock is all that ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable ManageSubscriptionViewModel ViewModel) {
        // Stores the view model without setting a dirty bit, notifying observers or requesting a
        // rebind.
        this.mViewModel = ViewModel;
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 109 is accepted; other ids return false.
        if (109 == variableId) {
            setViewModel((ManageSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
}
