/*
 * Binds a screen made of a ConstraintLayout, a RecyclerView and a MaterialButton to a
 * ScheduleMaintenanceViewModel. setViewModel and the LiveData change callback each set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings takes and clears
 * those bits, reads the view model's servicesSelected LiveData and services adapter, and updates
 * only the views whose bits are set. A tap on the button goes through a ClickCallback back to
 * handleClick, which calls requestAdvisors on the view model that is current at tap time.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.scheduleMaintenance.common.BaseScheduleMaintenanceViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

/**
 * Implements ClickHandler so that the single ClickCallback built in the constructor, with id 1,
 * can call back into handleClick.
 */
public class FragmentMaintenanceServicesBindingImpl extends FragmentMaintenanceServicesBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMaintenanceServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the array mapBindings fills: slot 0 is the root ConstraintLayout,
        // slot 1 the RecyclerView and slot 2 the button, as the casts in the private constructor
        // read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the servicesSelected
        // LiveData, is ever registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is reset to null once mapBindings has located it, so the tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.requestAdvisorsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // invalidateAll overwrites the all-ones initial value of mDirtyFlags with 0x4, which makes
        // the first executeBindings run every block, including the one-time click listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; that is harmless
                // because 0x4 falls inside every mask executeBindings tests (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both the 0x7 and 0x6 masks, so a new view model makes
            // executeBindings re-read the servicesSelected LiveData and the adapter; the click
            // listener (0x4 only) is not rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServicesSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServicesSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelServicesSelected, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and sets no bit.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelServicesSelectedGetValue = false;
        com.melneren.oneapp.ui.scheduleMaintenance.adapters.ScheduleMaintenanceServiceAdapter viewModelServicesAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelServicesSelected = null;
        com.melneren.oneapp.ui.scheduleMaintenance.ScheduleMaintenanceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.servicesSelected
                    viewModelServicesSelected = viewModel.getServicesSelected();
                }
                // Registering in slot 0 on every pass makes a later change to whichever LiveData
                // the view model now returns come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelServicesSelected);


                // read viewModel.servicesSelected.getValue(), a missing value counts as false
                viewModelServicesSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServicesSelected != null ? viewModelServicesSelected.getValue() : null);
            // Example: if only servicesSelected changed, dirtyFlags is 0x1; 0x1 & 0x7 is nonzero,
            // so the enabled state is recomputed, but 0x1 & 0x6 is 0, so the adapter is not
            // fetched again and the RecyclerView is left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.servicesAdapter
                        viewModelServicesAdapter = viewModel.getServicesAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, viewModelServicesAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or a LiveData holding null, the value is false and the button is
            // disabled.
            this.requestAdvisorsButton.setEnabled(viewModelServicesSelectedGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when the invalidateAll bit 0x4 is set, so setting a new view model
            // does not reattach the listener; handleClick reads mViewModel at click time instead.
            ViewClickBinder.bindClickListener(this.requestAdvisorsButton, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BaseScheduleMaintenanceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same reference; with no view
        // model set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.requestAdvisors();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.servicesSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
