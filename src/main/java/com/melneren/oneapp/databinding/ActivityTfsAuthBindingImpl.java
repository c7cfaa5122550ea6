/*
 * Keeps the toolbar title of the finance sign-in host in step with a LiveData of string resource
 * ids on the view model. Setting the model, calling invalidateAll or an emission of that LiveData
 * raises a dirty bit and schedules a pass. executeBindings takes and clears the bits under the
 * lock, re-registers slot 0 on the current headerRes LiveData, unboxes its value and, when it is
 * nonzero, sets the toolbar title from it. The id table maps only the app bar and fragment
 * container; the toolbar, which carries the bound title, is slot 1 without an id entry.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;

/**
 * Binds the toolbar title to the view model's headerRes, a string resource id that tells linking
 * an account from signing in again.
 */
public class ActivityTfsAuthBindingImpl extends ActivityTfsAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices cast in the private constructor; slot 1 is the
        // toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTfsAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, toolbar at 1, app bar at 2, fragment container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's order (app bar, container, toolbar), not slot order.
     */
    private ActivityTfsAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the headerRes LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's tag is cleared like the root's once the view has been mapped.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; any of the three bits passes the 0x7 test in
                // executeBindings.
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
        // Only id 109 sets the model; other ids return false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit, so a new model makes the next pass fetch its headerRes
            // afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, and the cast matches what executeBindings
                // registered there.
                return onChangeViewModelHeaderRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeaderRes, int fieldId) {
        // Only fieldId 0 counts; an emission with it sets 0x1 and returns true, so the base
        // schedules a pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeaderRes = null;
        // Stays 0 when the model or its LiveData is null, which the guard below treats as no
        // title.
        int viewModelHeaderResGetValue = 0;
        com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change runs the read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerRes
                    viewModelHeaderRes = viewModel.getHeaderRes();
                }
                // Re-registering on each pass moves the observer to the current model's LiveData,
                // or clears it when that is null.
                updateLiveDataRegistration(0, viewModelHeaderRes);
                // safeUnbox turns a null Integer into 0 instead of throwing.
                if (viewModelHeaderRes != null) {
                    // read viewModel.headerRes.getValue()
                    viewModelHeaderResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderRes.getValue());
                }
        }
        // batch finished
        // 0 means no title yet; a resource id of 0 cannot be resolved.
        if ((dirtyFlags & 0x7L) != 0 && viewModelHeaderResGetValue != 0) {
            // The int overload resolves a string resource; when the value is 0, the toolbar keeps
            // its previous title.
            this.toolbar.setTitle(viewModelHeaderResGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerRes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
