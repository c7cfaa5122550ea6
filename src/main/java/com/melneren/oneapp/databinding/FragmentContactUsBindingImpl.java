/*
 * Concrete binding that fills the contact-us list from the view model's LiveData of contact
 * options. executeBindings reads viewModel.getContactOptions() and registers that LiveData in
 * observed slot 0. It then hands the LiveData's current value to BindingAdapters.setItems for
 * recyclerView. When the LiveData changes later, onFieldChange marks bit 0x1 and the list is
 * filled again on the next pass. setViewModel marks 0x2 and invalidateAll sets 0x4, and all three
 * bits go through the same block.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view has an id; with the root at index 0, mapBindings needs 2 slots.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: slot 0 holds the contact-options LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the two per-change bits, so a full rebind is told apart from a
            // LiveData change (0x1) and a new view model (0x2).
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
        // 109 is the id this binding uses for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged; other ids store nothing and report false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the contact-options LiveData. A change to it arrives with field id 0, so
            // the binding marks 0x1 and returns true to ask for a rebind.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsViewModel viewModel = mViewModel;
        // 0x7 covers all three bits. For example, flags 0x1 from a new options list still re-read
        // the model and its LiveData before refilling the list.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.util.List<com.melneren.oneapp.model.account.helpandfeedback.ContactOption>> viewModelContactOptions = null;
            java.util.List<com.melneren.oneapp.model.account.helpandfeedback.ContactOption> viewModelContactOptionsValue = null;
            if (viewModel != null) {
                viewModelContactOptions = viewModel.getContactOptions();
            }
            // Called even when the model or the LiveData is null, so the old registration in slot
            // 0 is replaced or dropped. The LiveData is observed only once a lifecycle owner is
            // set on the binding.
            updateLiveDataRegistration(0, viewModelContactOptions);
            if (viewModelContactOptions != null) {
                viewModelContactOptionsValue = viewModelContactOptions.getValue();
            }
            // A null model, a null LiveData, or a LiveData with no value yet all pass null as the
            // items.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.setItems(this.recyclerView, viewModelContactOptionsValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
