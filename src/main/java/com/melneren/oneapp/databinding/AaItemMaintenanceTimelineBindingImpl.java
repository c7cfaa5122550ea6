/*
 * Binds one maintenance timeline row: a view model with three LiveData sources drives two
 * TextViews, and a tap on the root row calls the view model's onClick. Setting the view model, or
 * a change in one of its LiveData sources, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. The interval line joins the LiveData from getIntervalMileage and getMileageUnit through a
 * string resource, and the subtitle shows the LiveData from getInterval. Construction ends with
 * invalidateAll, so the first pass also attaches the click listener.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class AaItemMaintenanceTimelineBindingImpl extends AaItemMaintenanceTimelineBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views are found through their ids; the values 3, 4 and 5 are their slots in the
        // bindings array, matching the private constructor's casts of bindings[3] to bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.arrow_icon, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AaItemMaintenanceTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views, slots 0 to 5, which the private constructor then divides
        // between the base class fields and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AaItemMaintenanceTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, ids 0 to 2 in
        // onFieldChange; bindings[1] becomes intervalText and bindings[2] becomes subtitleText.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
        this.intervalText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        // Leaves only the invalidateAll bit set, so the first executeBindings reads every LiveData
        // and attaches the click listener, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added by a LiveData change while
            // executeBindings is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x10 alone is enough because every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 109 is recognised, and it goes through setViewModel so that the dirty
        // bit and the property notification follow; any other id returns false and changes
        // nothing.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceTimelineItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceTimelineItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in both text masks, so a new model makes both blocks fetch its LiveData
            // again, and a null model clears both registrations and both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the getMileageUnit
        // LiveData, 1 for getInterval, and 2 for getIntervalMileage.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onIntervalChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other id returns false without touching the
        // flags.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIntervalChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInterval, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGetValue = null;
        com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceTimelineItemViewModel viewModel = mViewModel;
        java.lang.String viewModelIntervalViewResourcesGetStringViewModelIntervalGetValueViewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.Integer viewModelIntervalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInterval = null;
        java.lang.String viewModelTitleGetValue = null;

        // 0x1d covers invalidateAll, a new view model, the interval LiveData and the title
        // LiveData. For example, a subtitle-only change sets 0x2, and 0x2 & 0x1d is 0, so this
        // block and the interval text update are both skipped.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getMileageUnit();
                    // read viewModel.interval
                    viewModelInterval = viewModel.getIntervalMileage();
                }
                // Slots 0 and 2 are re-pointed to the current LiveData objects, or to null when
                // there is no view model, so later value changes reach onFieldChange under those
                // slot ids.
                updateLiveDataRegistration(0, viewModelTitle);
                updateLiveDataRegistration(2, viewModelInterval);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
                if (viewModelInterval != null) {
                    // read viewModel.interval.getValue()
                    viewModelIntervalGetValue = viewModelInterval.getValue();
                }


                // The format receives the interval Integer first and the unit String second;
                // either may be null when the view model or its LiveData is missing, and is then
                // passed on as null.
                viewModelIntervalViewResourcesGetStringViewModelIntervalGetValueViewModelTitleGetValue = this.intervalText.getResources().getString(R.string.aa_maintenance_timeline_interval_format, viewModelIntervalGetValue, viewModelTitleGetValue);
        }
        // 0x1a covers only invalidateAll, a new view model and the subtitle LiveData.
        if ((dirtyFlags & 0x1aL) != 0) {



            if (viewModel != null) {
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getInterval();
            }
            updateLiveDataRegistration(1, viewModelSubtitle);


            if (viewModelSubtitle != null) {
                // read viewModel.subtitle.getValue()
                viewModelSubtitleGetValue = viewModelSubtitle.getValue();
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Each write uses the same mask as its read block, so a skipped read never writes a
            // leftover null into the view.
            TextViewBindingAdapter.setText(this.intervalText, viewModelIntervalViewResourcesGetStringViewModelIntervalGetValueViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
        }
        // The click callback never changes after construction, so it is attached only on the
        // invalidateAll pass.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewClickBinder.setOnClick(this.mboundView0, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter.MaintenanceTimelineItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the onClick call act on the
        // same object even if setViewModel runs in between. A tap with no view model does nothing,
        // and sourceId is not consulted because there is only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.interval
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
