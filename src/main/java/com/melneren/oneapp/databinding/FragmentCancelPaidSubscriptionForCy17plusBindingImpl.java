/*
 * Concrete binding for the paid-subscription cancel layout. The root LinearLayout sits in slot 0
 * and the nine id-bearing views in slots 1 to 9, all in the array that mapBindings fills. The
 * layout binds no variables and observes nothing. The dirty-flag cycle therefore only records that
 * a rebind was requested, and executeBindings clears the flag without touching any view.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;

public class FragmentCancelPaidSubscriptionForCy17plusBindingImpl extends FragmentCancelPaidSubscriptionForCy17plusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the constructor casts by those
        // same slots. Reordering an entry without changing the matching cast puts the wrong view
        // into a field or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 1);
        sViewsWithIds.put(R.id.tv_product_desc, 2);
        sViewsWithIds.put(R.id.actv_reason_for_cancellation, 3);
        sViewsWithIds.put(R.id.cl_refund_info, 4);
        sViewsWithIds.put(R.id.tv_refund_amount_value, 5);
        sViewsWithIds.put(R.id.estimated_tax_label, 6);
        sViewsWithIds.put(R.id.tv_estimated_tax_value, 7);
        sViewsWithIds.put(R.id.tv_refund_due_value, 8);
        sViewsWithIds.put(R.id.btn_confirm_cancel_subscription, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCancelPaidSubscriptionForCy17plusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCancelPaidSubscriptionForCy17plusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is an observable that could call onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Spinner) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (MaterialButton) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done. setRootTag then stores this
        // binding on the root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which consumes the invalidateAll flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A full invalidation replaces any partial flags, since
                // bit 0 is the only flag.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so every call reports false to the caller.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass with no flags returns early. When the flag is set it is simply cleared, because
        // no expressions exist to evaluate.
        if (dirtyFlags == 0) {
            return;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
