/*
 * Concrete binding for the add-service step, showing the view model's available subscriptions in
 * the list. sViewsWithIds puts the list at slot 1 and two TextViews at slots 2 and 3, with the
 * root LinearLayout at 0. Setting the model, an emission of the registered LiveData, and
 * invalidateAll each set their own bit. executeBindings runs one full pass for any of them: it
 * re-registers the LiveData as local field 0 and passes its value to BindingAdapters.setItems.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;
import java.util.List;

/**
 * Hands the view model's available subscriptions to the list's adapter.
 */
public class FragmentAddServiceBindingImpl extends FragmentAddServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1 to 3, plus slot 0 for the root, giving the 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_step, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAddServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, holds the subscriptions LiveData registration.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is kept. Any earlier bits are dropped, which changes
                // nothing, since every nonzero value runs the same pass.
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
        // Id 109 maps to the view model. An object of another type makes the cast throw
        // ClassCastException.
        if (109 == variableId) {
            setViewModel((AddServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddServiceViewModel viewModel) {
        // Stored in the viewModel field, which executeBindings reads back after the flag snapshot.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same id that setVariable accepts.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered LiveData marks its own flag when it emits.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.melneren.oneapp.BR._all) {
            // For local field 0 this sets bit 0x1. A change with any other fieldId is ignored and
            // returns false.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        // Copied after the snapshot. A model set after the snapshot adds its own flag for the next
        // pass.
        AddServiceViewModel viewModel = this.viewModel;
        if (dirtyFlags == 0) {
            return;
        }
        // A null model gives a null LiveData, and so a null list for setItems.
        LiveData<? extends List> itemsLiveData = viewModel != null ? viewModel.getAvailableSubscriptions() : null;
        // Moves the observer to the current LiveData. With null, the previous registration is
        // released, so an old model's emissions no longer dirty this binding.
        updateLiveDataRegistration(0, itemsLiveData);
        List items = itemsLiveData != null ? itemsLiveData.getValue() : null;
        BindingAdapters.setItems(this.recyclerView, items, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableSubscriptions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
