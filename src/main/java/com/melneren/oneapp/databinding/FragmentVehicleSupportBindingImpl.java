/*
 * Binds the vehicle support screen. Vehicle details from the view model fill an image, a model
 * line and a VIN line, and the view model's LiveData list of support options goes into a
 * RecyclerView. Setting the view model marks bit 0x2, an emission from the observed options
 * LiveData marks 0x1 through onFieldChange, and invalidateAll marks 0x4. executeBindings clears
 * the bits under the lock and re-registers the observer on the current options LiveData. It then
 * updates only the views tied to the bits that were set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;

public class FragmentVehicleSupportBindingImpl extends FragmentVehicleSupportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_header has no binding expression, so it is located by id into slot 5 of the six-slot
        // bindings array.
        sViewsWithIds.put(R.id.cl_header, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVehicleSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which executeBindings fills with the
        // options LiveData.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.vehicleImage.setTag(null);
        this.modelTextView.setTag(null);
        this.vinTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops the all-ones starting value; 0x4 alone then satisfies both
                // the 0x6 and the 0x7 masks.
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
        // Only the view-model id is accepted; any other id returns false and changes nothing.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 drives both the vehicle block (mask 0x6) and the options block (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the options LiveData registered in executeBindings; no other field id
        // is tracked.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.LiveData<java.util.List<com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportOption>>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData<java.util.List<com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportOption>> LiveDataChanged, int fieldId) {
        switch (fieldId) {
            // Any emission on the observed LiveData sets 0x1 so that the next pass re-reads the
            // list; returning true tells the runtime to schedule that pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String vehicleInfoModelDescription = null;
        com.melneren.oneapp.model.vehicle.VehicleInfo viewModelVehicle = null;
        java.lang.String modelYearAndDescription = null;
        java.util.List<com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportOption> viewModelOptionsGetValue = null;
        java.lang.String vehicleInfoModelYear = null;
        java.lang.String vehicleInfoVin = null;
        java.lang.String vehicleInfoImage = null;
        com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportOption>> viewModelOptions = null;

        // Mask 0x7 covers all three bits. For example, an options emission alone (0x1) enters
        // here, but 0x1 & 0x6 = 0 skips the vehicle reads, so only the list is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelVehicle = viewModel.getVehicle();
                    }
                    if (viewModelVehicle != null) {
                        vehicleInfoModelDescription = viewModelVehicle.getModelDescription();
                        vehicleInfoVin = viewModelVehicle.getVin();
                        vehicleInfoImage = viewModelVehicle.getImage();
                        vehicleInfoModelYear = viewModelVehicle.getModelYear();
                    }
                    // Joins year and description with one space, year first.
                    modelYearAndDescription = vehicleInfoModelYear + " " + vehicleInfoModelDescription;
                }
                if (viewModel != null) {
                    viewModelOptions = viewModel.getOptions();
                }
            // Points local field 0 at the current view model's options and drops the observer on
            // any earlier LiveData. With a null view model, no LiveData is observed afterwards.
            updateLiveDataRegistration(0, viewModelOptions);
                if (viewModelOptions != null) {
                    // getValue returns the current list, which can be null before the LiveData has
                    // a value.
                    viewModelOptionsGetValue = viewModelOptions.getValue();
                }
        }
        // Vehicle views change only when the view model was set or everything was invalidated,
        // never on an options emission alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable is resolved from the view's context on each pass and passed
            // to bindImageUrl together with the image value.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindImageUrl(this.vehicleImage, vehicleInfoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(vehicleImage.getContext(), R.drawable.car_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelTextView, modelYearAndDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinTextView, vehicleInfoVin);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits and passes the current list, with null as the third
            // argument.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.setItems(this.recyclerView, viewModelOptionsGetValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.options
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
