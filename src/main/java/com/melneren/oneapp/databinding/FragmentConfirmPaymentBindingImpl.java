/*
 * Concrete binding for the confirm-payment layout: it maps the layout's views by id, tracks
 * changes in one dirty-flag word and writes the model's service name into serviceNameText when
 * bindings run. setUiModel and invalidateAll set a bit and call requestRebind. executeBindings
 * later takes the bits and clears them under the lock, then copies the text. The recycler view and
 * the confirm button are only exposed, not bound here.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentUIModel;

/**
 * Shows the bound model's service name.
 */
public class FragmentConfirmPaymentBindingImpl extends FragmentConfirmPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root LinearLayout takes index 0 and the three ids take indices 1 to 3, matching the
        // casts in the private constructor and the count of 4 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_name_text, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentConfirmPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (MaterialButton) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag before setRootTag ties the root to this binding, so
        // DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even before a model is set; this also
        // replaces the all-ones start value of mDirtyFlags, whose initializer runs before this
        // constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the single
                // full-rebind bit, which executeBindings treats like any other non-zero state.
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
        // 94 is the id this binding answers for uiModel, the same id setUiModel sends to
        // notifyPropertyChanged; any other id stores nothing and reports false.
        if (94 == variableId) {
            setUiModel((ConfirmPaymentUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable ConfirmPaymentUIModel uiModel) {
        this.mUiModel = uiModel;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which swaps it to zero under
            // the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local field count is 0), so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one step means a change that arrives during the bind sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmPaymentUIModel uiModel = mUiModel;
        // Both bits lead to the same work. For example, flags 0x1 after setUiModel and flags 0x2
        // after invalidateAll both reach the text update.
        if (dirtyFlags == 0) {
            return;
        }
        // With a null model the text view keeps whatever it showed before.
        if (uiModel != null) {
            this.serviceNameText.setText(uiModel.getServiceName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
