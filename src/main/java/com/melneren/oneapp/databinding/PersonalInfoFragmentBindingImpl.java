/*
 * Binds a personal-info screen layout to a PersonalInfoViewModel and wires three click targets to
 * view-model events. The constructor resolves views through mapBindings and clears their binding
 * tags. It then creates one ClickCallback per target, each with its own source id, and calls
 * invalidateAll so that the first executeBindings attaches the listeners. A click arrives in
 * handleClick, which dispatches by source id to whatever view model is set at that moment.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind, and executeBindings takes and clears those bits under the same lock.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class PersonalInfoFragmentBindingImpl extends PersonalInfoFragmentBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings creates no child bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag fill slots 4 to 6 of the 7-slot
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.personal_info_appbar, 4);
        sViewsWithIds.put(R.id.textView_personal_details, 5);
        sViewsWithIds.put(R.id.textView_billing_address, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener toolbarClickListener;
    @Nullable
    private final android.view.View.OnClickListener bodyLayoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener headerLayoutClickListener;

    public PersonalInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 3 hold the root and the three click
        // targets, and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PersonalInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so this binding observes no LiveData or observable
        // fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tag drops the marker mapBindings used to find each view, which leaves the
        // view's tag free.
        this.headerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        bodyLayoutClickListener = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        headerLayoutClickListener = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        toolbarClickListener = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        // Sets the invalidate bit so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation replaces whatever bits were pending,
            // including the initial all-ones value, with the one bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from invalidateAll or from setViewModel, counts as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false so the caller knows the
        // value was not taken.
        if (55 == variableId) {
            setViewModel((com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings only tests 0x2, so a new view model
            // does not reattach listeners; clicks still reach it because handleClick reads
            // mViewModel each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
        // Copying and clearing the flags under the lock means bits set while bindings run are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation, because they look up the view model at
        // click time and need no rebinding when it changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setOnClickListener(this.headerLayout, headerLayoutClickListener);
            ViewClickBinder.setOnClickListener(this.bodyLayout, bodyLayoutClickListener);
            ViewClickBinder.setOnClickListener(this.toolbar, toolbarClickListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {
        // Source id 1 is the toolbar, 2 the body layout and 3 the header layout, matching the ids
        // given to the ClickCallbacks in the constructor; with no view model set, every click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Tests the local copy, so a concurrent setViewModel(null) cannot clear the model
                // between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.fireCloseEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.firePersonalDetailsEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalInfoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.fireBillingAddressEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
