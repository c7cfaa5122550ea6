/*
 * Wires a billing address screen's toolbar and continue button to its view model. At construction
 * two ClickCallback objects are created with source ids 1 and 2, and a full rebind attaches them
 * to the toolbar and button through ViewClickBinder. When a view is tapped, handleClick reads the
 * current view model and calls its matching method, doing nothing if no model is set. Setting the
 * view model marks bit 0, but executeBindings acts only on bit 1, so a new model changes no views,
 * only the target of later clicks.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressViewModel;
import com.melneren.oneapp.ui.widget.AddressView;

public class BillingAddressFragmentBindingImpl extends BillingAddressFragmentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    // Bit 0: view model changed; bit 1: a full rebind was requested.
    private long mDirtyFlags = -1L;

    static {
        // Slots 3 to 5 are found by id. Slot 0 is the root, and slots 1 and 2 are the toolbar and
        // the continue button.
        sViewsWithIds.put(R.id.personal_info_appbar, 3);
        sViewsWithIds.put(R.id.textview_billing_address, 4);
        sViewsWithIds.put(R.id.address, 5);
    }

    public BillingAddressFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillingAddressFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AddressView) bindings[5]
            , (MaterialButton) bindings[2]
            , (AppBarLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
            );
        this.continueButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll schedules the first pass, since
        // executeBindings attaches them. Each one hands its source id back to handleClick.
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 requests a full rebind, which is the only case in which the click
                // listeners get attached.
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
        // Id 5 is the variable id for viewModel, the same id sent by notifyPropertyChanged below.
        // Any other id reports false.
        if (5 == variableId) {
            setViewModel((BillingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BillingAddressViewModel ViewModel) {
        // The callbacks read mViewModel at click time, so this assignment alone redirects clicks.
        // The rebind it requests changes no views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full rebinds. For example, after setViewModel the flags
        // are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.bindOnClick(this.continueButton, mCallback2);
            ViewClickBinder.bindOnClick(this.toolbar, mCallback1);
        }
    }

    // Source 1 is the toolbar, source 2 the continue button.
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is copied to a local first, so the null check and the call both act on
                // the same reference.
                BillingAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearBackEvent();
                }
                break;
            }
            case 2: {
                BillingAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearSaveEvent();
                }
                break;
            }
        }
    }
}
