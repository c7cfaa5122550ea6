/*
 * Connects the maintenance timeline layout to a MaintenanceTimelineViewModel by wiring two buttons
 * to it. The constructor locates the views through mapBindings and wraps this class in two
 * ClickCallback listeners with source ids 1 and 2. It then calls invalidateAll, which schedules
 * executeBindings to attach those listeners. Clicks return to handleClick, which reads whatever
 * view model is current at that moment, so replacing it through setViewModel or setVariable needs
 * no listener rewiring. mDirtyFlags is state shared under synchronized(this): setters and
 * invalidateAll set bits, and executeBindings takes and clears them.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.MaintenanceTimelineViewModel;

public class ActivityMaintenanceTimelineBindingImpl extends ActivityMaintenanceTimelineBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 marks a new view model and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // These ids fill slots 3 to 10 of the bindings array. Slots 0, 1 and 2 (the root and the
        // two buttons) are not in this map; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ssa_settings_appbar, 3);
        sViewsWithIds.put(R.id.timeline_tool_bar, 4);
        sViewsWithIds.put(R.id.timeline_subheader_txt, 5);
        sViewsWithIds.put(R.id.lastKnownMielageTxt, 6);
        sViewsWithIds.put(R.id.rv_timeline_list, 7);
        sViewsWithIds.put(R.id.noMaintenanceLayout, 8);
        sViewsWithIds.put(R.id.textNoMaintenanceSchedule, 9);
        sViewsWithIds.put(R.id.noMaintienanceTimelineNoteText, 10);
    }

    public ActivityMaintenanceTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the slot count: index 0 for the root plus ten child views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots are passed in the base constructor's
        // parameter order, not slot order: slot 1 becomes firstButton and slot 2 becomes
        // secondButton, while slots 3 to 10 are scattered across the list.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.firstButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void handleClick(int sourceId, android.view.View view) {
        // Each case copies mViewModel into a local once, so the null check and the call use the
        // same reference. With no view model set, a click does nothing, and any other source id is
        // ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                MaintenanceTimelineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fireClickEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                MaintenanceTimelineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Passes the root view's context rather than the clicked view.
                    viewModel.openScheduleMaintenance(getRoot().getContext());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit 0x2 attaches listeners. After setViewModel, dirtyFlags is 0x1,
        // so this block is skipped, which is enough because the listeners look up the view model
        // on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setClickListener(this.firstButton, mCallback1);
            ViewClickBinder.setClickListener(this.secondButton, mCallback2);
        }
    }

    @Override
    public void setViewModel(@Nullable MaintenanceTimelineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock, then notifies observers of property id 109 (the id
            // setVariable accepts) before requesting a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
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
            // Assigns rather than ORs, so a pending 0x1 is replaced by the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 109 is accepted, and a null argument clears the view model. Any other id returns
        // false and leaves the view model unchanged.
        if (109 == variableId) {
            setViewModel((MaintenanceTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
