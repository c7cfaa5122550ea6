/*
 * Wires the schedule list layout's add button to EvClimateScheduleViewModel.reset. The constructor
 * collects five views, creates one click callback and requests a full pass. executeBindings
 * attaches that callback only on a full pass, and handleClick looks up the current view model at
 * tap time. No LiveData is observed, so the dirty mask only tracks a new view model (0x1) and a
 * full invalidation (0x2).
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.ev.EvClimateScheduleViewModel;

public class FragmentEvScheduleListBindingImpl extends FragmentEvScheduleListBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id; slot 0 is the root and slot 1 the add button, both
        // tag-cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.climate_description, 2);
        sViewsWithIds.put(R.id.ev_schedule_no_schedulde_placeholder, 3);
        sViewsWithIds.put(R.id.ev_schedule_recylerview, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1;

    public FragmentEvScheduleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEvScheduleListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields means nothing is registered, which is why onFieldChange always returns
        // false. Slot 1 comes last because the superclass takes the button as its final argument.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (MaterialButton) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 has any effect in executeBindings, so it is what forces the click binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same id as the notifyPropertyChanged(109) call in setViewModel; other ids return false.
        if (109 == variableId) {
            setViewModel((EvClimateScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvClimateScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 leads to no view update, since no view reads the model, and the pass just
            // clears it. Clicks still reach the new model because handleClick reads mViewModel on
            // each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after construction or after any later invalidateAll, never on
        // setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.bindClickListener(this.addButton, mCallback1);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {

        // viewModel
        EvClimateScheduleViewModel viewModel = mViewModel;
        // viewModel != null
        if (viewModel != null) {
            // A tap with no view model set is ignored.
            viewModel.reset();
        }
    }
}
