/*
 * Keeps the vehicle RecyclerView filled from the model's vehicle-list LiveData. setViewModel,
 * invalidateAll and emissions of the observed LiveData each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits, points the single observer slot at the
 * current LiveData, and passes its value to BindingAdapters.setItems.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle.SelectVehicleViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

import java.util.List;

public class FragmentSelectVehicleBindingImpl extends FragmentSelectVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title text view is the only view looked up by id, and it fills index 2 of the
        // 3-entry bindings array.
        sViewsWithIds.put(R.id.tv_select_a_vehicle, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSelectVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSelectVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot that onFieldChange handles.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vehicleList.setTag(null);
        setRootTag(root);
        // Sets flag 2, so the first pass fills the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough for a full pass, because executeBindings tests the
                // combined mask 0x7.
                mDirtyFlags = 0x4L;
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
        // 109 is the id of the viewModel variable
        if (109 == variableId) {
            setViewModel((SelectVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectVehicleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 1 (0x2). With only one bound value, any of the three flags leads to the same
            // full re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vehicle-list LiveData. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleListData((LiveData<List<VehicleInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicleListData(LiveData<List<VehicleInfo>> ViewModelVehicleListData, int fieldId) {
        // fieldId 0 marks a LiveData emission. It sets flag 0 and returns true, so the base class
        // requests a rebind.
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
        // The flags are taken and cleared under the lock, so a change made during the pass
        // schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectVehicleViewModel viewModel = this.viewModel;
        List<VehicleInfo> viewModelVehicleListDataValue = null;
        LiveData<List<VehicleInfo>> viewModelVehicleListData = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleListData
                    viewModelVehicleListData = viewModel.getVehicles();
                }
            // Registers slot 0 with the current LiveData, or clears it when the model is null, so
            // updates from a replaced model stop arriving.
            updateLiveDataRegistration(0, viewModelVehicleListData);

                if (viewModelVehicleListData != null) {
                    // read viewModel.vehicleListData.getValue()
                    viewModelVehicleListDataValue = viewModelVehicleListData.getValue();
                }
        }
        // Uses the same mask as above, so a missing model or an empty LiveData hands null to
        // setItems.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setItems(this.vehicleList, viewModelVehicleListDataValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleListData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
