/*
 * Binds the payment-access-disabled screen to a TFSPaymentAccessDisabledViewModel. Two observed
 * integer LiveData values become the action button text and the toolbar title. setViewModel or a
 * LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose mask they hit. The lock
 * guards only mDirtyFlags.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;

public class ActivityTfsPaymentAccessDisabledBindingImpl extends ActivityTfsPaymentAccessDisabledBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 of the bindings array hold views found by id. Slots 1 and 2 are the tagged
        // toolbar and button, and slot 0 is the root, so the super call below reads bindings[3] as
        // the AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.payment_access_disabled_header_txt, 4);
        sViewsWithIds.put(R.id.tv_payment_access_disabled_info, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTfsPaymentAccessDisabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, one slot per indexed view, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTfsPaymentAccessDisabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves only the full-rebind bit 0x8, which both masks 0xd and 0xe contain, so the first
        // pass reads both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 109 is accepted, routed to setViewModel; any other id returns false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered for the button text and 1 the one for the
        // toolbar title; returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onHeaderTextChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onInfoTextChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderTextChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeaderText, int fieldId) {
        // Only fieldId 0, the id the library uses for a change of the whole observed object, marks
        // the value dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInfoTextChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInfoText, int fieldId) {
        // Sets 0x2, which only the toolbar mask 0xe contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeaderTextGetValue = 0;
        int viewModelInfoTextGetValue = 0;
        com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeaderText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInfoText = null;
        java.lang.Integer viewModelInfoTextGet = null;
        java.lang.Integer viewModelHeaderTextGet = null;

        // 0xd is 0x1 (button LiveData) | 0x4 (view model) | 0x8 (full rebind). If only the title
        // LiveData changed, flags are 0x2 and 0x2 & 0xd is 0, so the button is untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                        viewModelHeaderText = (viewModel != null) ? viewModel.getButtonTextResId() : null;
                        // With a null view model this passes null, which drops any observer on the
                        // previous LiveData in slot 0.
                        updateLiveDataRegistration(0, viewModelHeaderText);


                        if (viewModelHeaderText != null) {
                            viewModelHeaderTextGet = viewModelHeaderText.getValue();
                        }

                    // a missing value falls back to 0
                    viewModelHeaderTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                        // The toolbar title source is getCardTitleResId, registered as local field
                        // 1.
                        viewModelInfoText = (viewModel != null) ? viewModel.getCardTitleResId() : null;
                        updateLiveDataRegistration(1, viewModelInfoText);


                        if (viewModelInfoText != null) {
                            viewModelInfoTextGet = viewModelInfoText.getValue();
                        }

                    // a missing value falls back to 0
                    viewModelInfoTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.actionButton.setText(viewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setTitle(int) likewise takes a resource id.
            this.toolbar.setTitle(viewModelInfoTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonTextResId
        flag 1 (0x2L): viewModel.cardTitleResId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
