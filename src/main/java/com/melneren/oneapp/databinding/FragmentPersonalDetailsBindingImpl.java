/*
 * Binds the personal details form to a PersonalDetailsViewModel, with only the save button and the
 * toolbar navigation arrow wired. The views are located by resource id through sViewsWithIds,
 * which maps each id to its slot in the bindings array. Two ClickCallback instances carry source
 * ids 1 and 2 into handleClick, which reads the current view model at click time. executeBindings
 * attaches both callbacks only on the full-rebind bit 0x2 that invalidateAll sets.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

/**
 * Binds the personal details form: save and the toolbar's back arrow go to the view model.
 */
public class FragmentPersonalDetailsBindingImpl extends FragmentPersonalDetailsBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the index into the bindings array that the private constructor casts. Slot
        // 0 is kept for the root, so mapBindings is asked for 13 slots for twelve ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_first_name, 1);
        sViewsWithIds.put(R.id.et_last_name, 2);
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.et_email_address, 4);
        sViewsWithIds.put(R.id.personal_detail_save_btn, 5);
        sViewsWithIds.put(R.id.top_label, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.til_first_name, 9);
        sViewsWithIds.put(R.id.til_last_name, 10);
        sViewsWithIds.put(R.id.til_phone_number, 11);
        sViewsWithIds.put(R.id.til_email_address, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPersonalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // The root has its own slot and is not passed to the superclass; its tag is cleared after
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // Called after both callbacks exist, so the first executeBindings attaches non-null
        // listeners.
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
        // Only id 54 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (54 == variableId) {
            setViewModel((com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is rejected and nothing is
        // marked dirty from outside.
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
        com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsViewModel viewModel = this.viewModel;
        // Bit 0x1 from setViewModel alone attaches nothing. The listeners fetch this.viewModel
        // when clicked, so a view model set after the first pass still receives clicks.
        if ((dirtyFlags & 0x2L) != 0) {
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.personalDetailSaveBtn, mCallback1);
            this.toolbar.setNavigationOnClickListener(mCallback2);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {
        // Source 1 is the save button and 2 the toolbar arrow. Each case does nothing when no view
        // model is set, and any other id matches no case.
        switch(sourceId) {
            case 1: {
                com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.fireSaveEvent();
                }
                break;
            }
            case 2: {
                com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.fireBackEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
