/*
 * Builds the alert bottom sheet binding, which has no bound expressions: executeBindings only
 * clears the dirty flags. setVariable accepts the reservationViewModel id, 110, so setting it
 * succeeds, but the value is not kept. Construction tags the root and schedules one rebind, which
 * does no view work.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ActiveReservationDetailsViewModel;

public class BottomSheetAlertBindingImpl extends BottomSheetAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll sets it to 0x2. Nothing in this
     * class tests individual bits.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 are found by these ids, and slot 0 is the root.
        sViewsWithIds.put(R.id.minuts_15, 1);
        sViewsWithIds.put(R.id.reservation_test, 2);
        sViewsWithIds.put(R.id.reservation_view, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
    }

    public BottomSheetAlertBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root plus the four id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetAlertBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[3]
            );
        // Clearing the root's tag removes its layout marker, and setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 110 is the variable id for reservationViewModel; other ids return false.
        if (110 == variableId) {
            setReservationViewModel((ActiveReservationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The variable is accepted but nothing in this layout is bound to it.
    public void setReservationViewModel(@Nullable ActiveReservationDetailsViewModel ReservationViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view takes a value from a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
