/*
 * Binds a ServiceListViewModel's LiveData list of ServiceListItem to the layout's RecyclerView.
 * setViewModel, LiveData changes and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-registers
 * the observer on the current list LiveData in slot 0, and passes the list's current value to
 * BindingAdapters.setItems. Bit 0x1 is the list LiveData, 0x2 the view model and 0x4 a full
 * invalidation, so any one of them refreshes the list.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.ui.service.list.ServiceListItem;
import com.melneren.oneapp.ui.service.list.ServiceListViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

import java.util.List;

public class FragmentServiceListBindingImpl extends FragmentServiceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites this with 0x4, so
     * the first executeBindings runs every binding.
     */
    private long mDirtyFlags = -1L;
    public FragmentServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: the RecyclerView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the list LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        // root tag
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the binding variable value
     *
     * @param variableId id of the variable
     * @param variable variable value
     *
     * @return {@code true} if variable is set, {@code false} otherwise
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _isSet = false;
        // 109 is the variable id this binding treats as its view model. Any other id is rejected
        // and returns false.
        if (109 == variableId) {
            setViewModel((ServiceListViewModel) variable);
            _isSet = true;
        }
        else {
            _isSet = false;
        }
        return _isSet;
    }
    @Override
    public void setViewModel(@Nullable ServiceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings call getServiceListItems on the new model and
            // move the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * @return is any variable set in Binding
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebinds all views in case there are variable changes
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone already passes the 0x7
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Lifecycle callback when callee view call for rebind
     *
     * @return if variable or observable changed, returns {@code true} to request rebind, else {@code false}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered through updateLiveDataRegistration(0, ...), so
                // changes to the list LiveData arrive here.
                return onListDataChanged((LiveData<List<ServiceListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onListDataChanged(LiveData<List<ServiceListItem>> ViewModelListData, int fieldId) {
        // LiveData change notifications come with BR._all. Only then is bit 0x1 set and true
        // returned, so the base class schedules a rebind.
        if (fieldId == com.melneren.oneapp.BR._all) {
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
            // The snapshot and reset use the same lock as the setters, so bits set while this pass
            // runs stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<ServiceListItem>> viewModelListData = null;
        // viewModel
        ServiceListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getServiceListItems().getValue()
        List<ServiceListItem> viewModelListDataList = null;

        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelListData = viewModel.getServiceListItems();
            }
            // This runs even when the model is null. Passing null drops the old observer, so a
            // replaced or cleared model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelListData);

                if (viewModelListData != null) {
                    viewModelListDataList = viewModelListData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, no LiveData or no value, the list passed is null. The second
            // argument, the initial selection, is always null for this list.
            BindingAdapters.setItems(this.recyclerView, viewModelListDataList, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceListItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
