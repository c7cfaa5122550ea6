/*
 * Binds the update-available screen: five strings from a SoftwareVersionState go into the
 * instruction, status, version, working-time and description views, and a toolbar click reaches
 * the view model's dismiss handler. Each setter stores its input, sets dirty bit 0x1 (view model)
 * or 0x2 (state), and requests a rebind; executeBindings then consumes the bits under the lock.
 * Only the state and a full invalidate change views, while the view model is read at click time.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;

public class FragmentVehicleUpdateAvailableBindingImpl extends FragmentVehicleUpdateAvailableBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id into slots 7 to 13 of the 14-slot
        // bindings array.
        sViewsWithIds.put(R.id.software_update_settings_appbar, 7);
        sViewsWithIds.put(R.id.update_available_root_layout, 8);
        sViewsWithIds.put(R.id.software_version_text, 9);
        sViewsWithIds.put(R.id.whats_new_text, 10);
        sViewsWithIds.put(R.id.status, 11);
        sViewsWithIds.put(R.id.instruction, 12);
        sViewsWithIds.put(R.id.working_time, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentVehicleUpdateAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleUpdateAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable fields. The casts follow the superclass parameter order; for
        // example, slot 12 is the instruction header and slot 5 the instruction text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.instructionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.toolbar.setTag(null);
        this.versionText.setTag(null);
        this.workingTimeText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops the all-ones starting value; 0x4 then meets the 0x6 mask as
                // well as the listener mask.
                mDirtyFlags = 0x4L;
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
        // Ids 109 and 77 map to the two setters; any other id returns false and changes nothing.
        if (109 == variableId) {
            setUpdateViewModel((com.melneren.oneapp.ui.garage.viewmodel.VehicleUpdateAvailableViewModel) variable);
        }
        else if (77 == variableId) {
            setSoftwareVersionState((com.melneren.oneapp.model.garage.SoftwareVersionState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateViewModel(@Nullable com.melneren.oneapp.ui.garage.viewmodel.VehicleUpdateAvailableViewModel UpdateViewModel) {
        this.mViewModel = UpdateViewModel;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so a new view model updates no view;
            // handleClick reads it when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setSoftwareVersionState(@Nullable com.melneren.oneapp.model.garage.SoftwareVersionState SoftwareVersionState) {
        this.mState = SoftwareVersionState;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so all five texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDescription = null;
        java.lang.String stateStatus = null;
        java.lang.String stateInstruction = null;
        java.lang.String stateWorkingTime = null;
        com.melneren.oneapp.model.garage.SoftwareVersionState state = mState;
        java.lang.String stateVersion = null;

        // Entered for a new state or a full invalidate; for example, 0x1 alone gives 0x1 & 0x6 =
        // 0. A null state leaves all five strings null, and they are still written as null below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (state != null) {
                    // read state.description
                    stateDescription = state.getDescription();
                    // read state.status
                    stateStatus = state.getStatus();
                    // read state.instruction
                    stateInstruction = state.getInstruction();
                    // read state.workingTime
                    stateWorkingTime = state.getWorkingTime();
                    // read state.version
                    stateVersion = state.getVersion();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionText, stateInstruction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, stateStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, stateVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingTimeText, stateWorkingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, stateDescription);
        }
        // The toolbar listener is attached only on a full invalidate, because mCallback3 never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.toolbar, this.mCallback3);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melneren.oneapp.ui.garage.viewmodel.VehicleUpdateAvailableViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because the toolbar is the only source; with no view model set,
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDismissClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view model
        flag 1 (0x2L): software version state
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
