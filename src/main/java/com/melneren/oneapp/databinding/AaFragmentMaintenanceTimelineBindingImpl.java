/*
 * Shows or hides the timeline group from one Boolean LiveData, getTimelineLoaded, on an
 * AAMaintenanceTimelineViewmodel. Bit 0x1 marks a change in that LiveData, 0x2 a new view model
 * and 0x4 a full refresh. setViewmodel, onFieldChange and invalidateAll only set bits and request
 * a rebind; executeBindings takes and clears the mask, re-reads the LiveData and applies its value
 * to the group.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class AaFragmentMaintenanceTimelineBindingImpl extends AaFragmentMaintenanceTimelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.brand_logo_image, 3);
        sViewsWithIds.put(R.id.page_title, 4);
        sViewsWithIds.put(R.id.list_card_top_divider, 5);
        sViewsWithIds.put(R.id.rv_maintenance_timeline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AaFragmentMaintenanceTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a 7-element array: index 0 is the root ConstraintLayout, 1 the timeline
        // group, and 2 to 6 are the views found by id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AaFragmentMaintenanceTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of LiveData slots; only slot 0 is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.apps.auto.sdk.ui.PagedListView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.timelineGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the single mask 0x7 used in executeBindings, so it alone forces
                // a full rebind.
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
        // Only variable id 109 is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (109 == variableId) {
            setViewmodel((com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 also lies in mask 0x7, so a new view model re-reads getTimelineLoaded and
            // re-registers slot 0 on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot; any other id returns false without setting a bit.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 is taken as a change; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the setters' lock means a change made during this pass
            // sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel viewmodel = this.viewmodel;

        // All three bits share mask 0x7, so any pending change re-reads getTimelineLoaded and
        // re-registers slot 0; with a null view model, a null LiveData or a null value, safeUnbox
        // yields false.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.timelineLoaded
                    viewModelIsLoading = viewmodel.getTimelineLoaded();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read safeUnbox(viewmodel.timelineLoaded.getValue())
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }
        // Uses the same mask as the read above, so the group's visibility is set on every pass
        // that reads the value, including the first full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindVisible(this.timelineGroup, viewModelIsLoadingGetValue);
        }
    }
}
