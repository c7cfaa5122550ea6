/*
 * Connects the address verification layout to its view model: eight views are found by id for the
 * base class, and the continue and back buttons get click listeners that call the view model. The
 * constructor builds two callbacks with source ids 1 and 2, then sets the first-pass bit, and the
 * pass that follows attaches the listeners. Each click reads mViewModel at the moment it happens.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class ActivityAddressVerificationBindingImpl extends ActivityAddressVerificationBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 in this order, the same order as the base constructor's arguments.
        // Slot 0 is the root, so mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_verification_toolbar, 1);
        sViewsWithIds.put(R.id.textViewAddressVerification, 2);
        sViewsWithIds.put(R.id.radioButtonYouEntered, 3);
        sViewsWithIds.put(R.id.entered_address_textview, 4);
        sViewsWithIds.put(R.id.radioButtonWeSuggest, 5);
        sViewsWithIds.put(R.id.suggested_address_textview, 6);
        sViewsWithIds.put(R.id.continue_button, 7);
        sViewsWithIds.put(R.id.back_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The numbers passed when these are built are the source ids that handleClick switches on: 1
     * for continue, 2 for back.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAddressVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddressVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // By this point the field initializer has set every bit. invalidateAll narrows them to
        // 0x2, so the first pass attaches the listeners.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 109 is accepted. Any other id returns false and leaves mViewModel
        // unchanged.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.garage.AddressVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.garage.AddressVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The listeners read mViewModel at click time, so
            // a new model needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so bits set during the pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.garage.AddressVerificationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.continueButton, mCallback1);
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.backButton, mCallback2);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                com.melneren.oneapp.ui.garage.AddressVerificationViewModel viewModel = mViewModel;
                // A click before a model is set, or after null is set, does nothing.
                if (viewModel != null) {
                    viewModel.continueToPayment();
                }
                break;
            }
            case 2: {
                com.melneren.oneapp.ui.garage.AddressVerificationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.finishFlow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
