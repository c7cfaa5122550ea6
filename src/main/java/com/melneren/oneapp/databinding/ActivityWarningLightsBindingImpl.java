/*
 * Concrete binding for the warning-lights screen. sViewsWithIds maps four ids to slots 1 to 4,
 * with the root LinearLayout in slot 0, so mapBindings fills a 5-entry array that the constructor
 * spreads over the base fields. Data flows one way only: setViewModel sets 0x1 and requests a
 * rebind, then executeBindings passes the model's adapter to the list.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.WarningItemsListViewModel;

/**
 * Hands the view model's adapter to the list; the adapter is read again only when the view model is set.
 */
public class ActivityWarningLightsBindingImpl extends ActivityWarningLightsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_search_box, 2);
        sViewsWithIds.put(R.id.rv_warning_lights, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWarningLightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWarningLightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing inside the view model is observed.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It goes down the same single path in executeBindings
                // as 0x1.
                mDirtyFlags = 0x2L;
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
        // Id 109 is the one variable. Other ids return false without touching state.
        if (109 == variableId) {
            setViewModel((WarningItemsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WarningItemsListViewModel viewModel) {
        // The field is set before the flag, so the pass requested below reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WarningItemsListViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) {
            return;
        }
        // A null model leaves whatever adapter the list already has. Setting the model to null
        // does not detach it.
        if (viewModel != null) {
            // Runs on every pass with any flag set, so invalidateAll hands the same adapter over
            // again.
            this.rvWarningLights.setAdapter(viewModel.getAdapter());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
