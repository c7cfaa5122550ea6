/*
 * Finds the five consent-screen views by id, hands them to the base class, and accepts a combined
 * data consent view model. Setting the model marks bit 0x1, notifies observers and asks for a
 * rebind, but the pass that follows reads neither the model nor the views; it only clears the
 * flags.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;

/**
 * The view model is held for the screen; the layout has no expressions, so every view is found by
 * its id.
 */
public class ActivityDataConsentLcfsDetailBindingImpl extends ActivityDataConsentLcfsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this list, 1 to 5, with the root at slot 0. The base
        // constructor wants them in a different order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.description_check_box, 2);
        sViewsWithIds.put(R.id.tv_data_consentlcfs_program_overview, 3);
        sViewsWithIds.put(R.id.tv_data_consentlcfs_faq, 4);
        sViewsWithIds.put(R.id.btn_data_consent_agree, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDataConsentLcfsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDataConsentLcfsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to match the base parameters: the agree button at slot 5
        // goes first, the check box at slot 2 second and the toolbar at slot 1 third, then the FAQ
        // text at slot 4 and the overview text at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        // Only the variable id 109 is taken. Other ids return false and leave the model unchanged.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 109 is used to tell observers of this binding that the view model changed.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
