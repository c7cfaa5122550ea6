/*
 * Feeds the view model's items LiveData into the RecyclerView. Bit 1 marks a new view model, bit 0
 * marks an emission from the observed items LiveData, and bit 2 marks a full invalidation. Setting
 * the view model or receiving an emission flags a bit and requests a rebind. executeBindings then
 * reads the view model's current LiveData, moves observation onto it, and passes its value to
 * BindingAdapters.setItems.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;
import java.util.List;

/**
 * Hands the view model's items to the list's adapter.
 */
public class FragmentCancelTrialSubscriptionBindingImpl extends FragmentCancelTrialSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the RecyclerView and slot 2 is the cancel button; the constructor's casts rely
        // on this order.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCancelTrialSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCancelTrialSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the items LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (MaterialButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, and it replaces any pending bits rather than adding to them.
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
        // Variable id 109 is routed to setViewModel, and the cast throws if the object is some
        // other type. Any other id returns false.
        if (109 == variableId) {
            setViewModel((CancelTrialSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelTrialSubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs bit 1 (0x2) so that any pending LiveData bit survives.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 109 changed, before the rebind runs.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered LiveData marks its own flag when it emits.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                // For the only valid slot, 0, this sets 1L << 0 = 0x1, the live-items bit.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class the change matters, and the base class schedules
            // a rebind.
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
        // Read after the flags are swapped to zero, so a setViewModel that lands after the swap
        // sets its bit again and triggers another pass.
        CancelTrialSubscriptionViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) {
            return;
        }
        // A null view model gives a null LiveData, which in turn gives a null item list.
        LiveData<? extends List> itemsLiveData = viewModel != null ? viewModel.getItems() : null;
        // Registers the current LiveData at slot 0 and drops any earlier one, so a replaced view
        // model's old list stops causing rebinds. Passing null only unregisters.
        updateLiveDataRegistration(0, itemsLiveData);
        List items = itemsLiveData != null ? itemsLiveData.getValue() : null;
        // Runs for any dirty bit. Whether the view model changed, the list emitted, or a full
        // invalidation happened, the adapter receives the latest value, which may be null.
        BindingAdapters.setItems(this.recyclerView, items, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
