/*
 * Binds one timeslot row: the TimeslotItemViewModel's time LiveData fills titleText, its
 * dateStringLongNoYear LiveData fills subtitleText, and a tap on the row calls onTimeslotClicked.
 * LiveData changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates each text only when its mask matches. The constructor
 * ends with invalidateAll, so the first pass reads both values and attaches the row's click
 * listener.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTimeslotAdapter;

public class AaItemTimeslotBindingImpl extends AaItemTimeslotBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public AaItemTimeslotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, slots 0 to 2, with no views to map by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AaItemTimeslotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are observed; bindings[1] becomes subtitleText and bindings[2]
        // becomes titleText.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        // Leaves only the invalidateAll bit set, which is the only bit that also attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since every mask tested in executeBindings includes it.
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
        // Only variable id 109 is handled; any other id returns false.
        if (109 == variableId) {
            setViewModel((BaseScheduleMaintenanceTimeslotAdapter.TimeslotItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseScheduleMaintenanceTimeslotAdapter.TimeslotItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in both text masks, so a new or null model makes both LiveData
            // sources be fetched and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getTime LiveData and slot 1 is the getDateStringLongNoYear LiveData,
        // matching the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDateStringLongNoYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        // Only fieldId 0 marks the time dirty; other ids return false.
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
    private boolean onChangeViewModelDateStringLongNoYear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateStringLongNoYear, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change during this pass leaves a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        java.lang.String viewModelDateStringLongNoYear = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime1 = null;
        BaseScheduleMaintenanceTimeslotAdapter.TimeslotItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateStringLongNoYear1 = null;

        // 0xd covers invalidateAll, a new model and the time. A date-only change sets 0x2, and 0x2
        // & 0xd is 0, so the time is neither re-read nor rewritten.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime1 = viewModel.getTime();
                }
                updateLiveDataRegistration(0, viewModelTime1);


                if (viewModelTime1 != null) {
                    // read viewModel.time.getValue()
                    viewModelTime = viewModelTime1.getValue();
                }
        }
        // 0xe covers invalidateAll, a new model and the date LiveData.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateStringLongNoYear
                    viewModelDateStringLongNoYear1 = viewModel.getDateStringLongNoYear();
                }
                updateLiveDataRegistration(1, viewModelDateStringLongNoYear1);


                if (viewModelDateStringLongNoYear1 != null) {
                    // read viewModel.dateStringLongNoYear.getValue()
                    viewModelDateStringLongNoYear = viewModelDateStringLongNoYear1.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelDateStringLongNoYear);
        }
        // The callback is fixed after construction, so it is attached only on the invalidateAll
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewClickBinder.setOnClick(this.mboundView0, mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTime);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseScheduleMaintenanceTimeslotAdapter.TimeslotItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reading mViewModel once keeps the null check and the call on the same object; a tap with
        // no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTimeslotClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.dateStringLongNoYear
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
