/*
 * Keeps the vehicle-specs list in step with the view model's specItems LiveData. setViewModel (or
 * setVariable with id 109) stores the model, sets 0x2 and requests a rebind. invalidateAll does
 * the same with 0x4. An emission from the registered LiveData reaches onFieldChange, which sets
 * 0x1 and returns true. On any nonzero flag, executeBindings re-reads the LiveData, re-registers
 * it as local field 0 and passes its current value to BindingAdapters.setItems.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.vehicle.specs.SpecListItem;
import com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;
import java.util.List;

/**
 * Observes the view model's specItems and hands each list to the list's adapter.
 */
public class ActivityVehicleSpecBindingImpl extends ActivityVehicleSpecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar at index 1 and list at 2. Index 0 is the root LinearLayout, giving the 3 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVehicleSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the specItems LiveData, watched at index 0.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is kept. executeBindings treats every nonzero value the
                // same way, so dropping other bits loses nothing.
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
        // Only id 109 is known. Any other id leaves state unchanged and returns false, and an
        // object of the wrong type makes the cast throw.
        if (109 == variableId) {
            setViewModel((VehicleSpecsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehicleSpecsViewModel viewModel) {
        // The field is set before the flag, so the rebind requested below sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id that setVariable accepts.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered LiveData marks its own flag when it emits.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                // For local field 0 this ORs in 0x1. For example, flags 0x0 become 0x1, and 0x2
                // become 0x3.
                mDirtyFlags |= 1L << localFieldId;
            }
            // true reports that this change made the binding dirty.
            return true;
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
        // Read after the snapshot, outside the lock. A model set in between adds its own flag, so
        // the next pass still picks it up.
        VehicleSpecsViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) {
            return;
        }
        // A null model yields a null LiveData, which in turn gives a null list.
        LiveData<List<SpecListItem>> specItemsLiveData = viewModel != null ? viewModel.getSpecItems() : null;
        // Registering again on each pass moves the observer from the old model's LiveData to the
        // current one. Passing null drops the registration.
        updateLiveDataRegistration(0, specItemsLiveData);
        // LiveData.getValue is null until a value has been set or posted.
        List<SpecListItem> specItems = specItemsLiveData != null ? specItemsLiveData.getValue() : null;
        BindingAdapters.setItems(this.recyclerview, specItems, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live specItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
