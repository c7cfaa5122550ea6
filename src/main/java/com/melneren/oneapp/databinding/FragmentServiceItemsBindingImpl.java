package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.ui.service.add.items.SelectServiceItemsViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

import java.util.Collection;
import java.util.List;

/**
 * Binds the service items and initial selection of SelectServiceItemsViewModel into itemsList.
 * Nothing is observed, so the list refreshes only when a view model is set or everything is
 * invalidated.
 */
public class FragmentServiceItemsBindingImpl extends FragmentServiceItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the view model was set and 0x2 means invalidate all. Starting at -1 sets every
     * bit, so the first executeBindings runs every binding.
     */
    private long mDirtyFlags = -1L;
    public FragmentServiceItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentServiceItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.itemsList.setTag(null);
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
        // 109 is the id used for the viewModel variable. Any other id is rejected with false and
        // nothing changes.
        if (109 == variableId) {
            setViewModel((SelectServiceItemsViewModel) variable);
            _isSet = true;
        }
        else {
            _isSet = false;
        }
        return _isSet;
    }
    @Override
    public void setViewModel(@Nullable SelectServiceItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
                // This assigns rather than ORs, replacing any pending bits. Mask 0x3 in
                // executeBindings still covers 0x2, so the full rebind still happens.
                mDirtyFlags = 0x2L;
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
            default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while binding runs are kept for the next
            // pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getInitialSelection()
        Collection viewModelInitialSelection = null;
        // viewModel.getServiceItems()
        List viewModelServiceItems = null;
        // viewModel
        SelectServiceItemsViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model both values stay null, and setItems below still runs, receiving
        // nulls.
        if (((dirtyFlags & 0x3L) != 0) && viewModelJavaLangObjectNull) {
            viewModelInitialSelection = viewModel.getInitialSelection();
            viewModelServiceItems = viewModel.getServiceItems();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setItems(this.itemsList, viewModelServiceItems, viewModelInitialSelection);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
