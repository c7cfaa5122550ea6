/*
 * Binds the detail landing layout, which has no binding expressions and no observable slots. The
 * constructor locates five views, keeps the root FrameLayout and schedules a pass. Each pass only
 * clears the dirty flags, so every update path ends with no pending bindings and no view changes.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.ui.reservation.FXDetailLandingViewModel;

public class FxFragmentDetailLandingBindingImpl extends FxFragmentDetailLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The refresh layout, list and two error TextViews go in slots 1 to 4 by id; the root
        // takes slot 0 from its layout tag.
        viewIdMap.put(ViewIds.refreshLayout, 1);
        viewIdMap.put(ViewIds.rvRentCarRecord, 2);
        viewIdMap.put(ViewIds.tvErrorTitle, 3);
        viewIdMap.put(ViewIds.tvErrorHint, 4);
    }

    public FxFragmentDetailLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 for the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private FxFragmentDetailLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets; any non-zero value makes
                // hasPendingBindings true until the next pass.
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
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FXDetailLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FXDetailLandingViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
