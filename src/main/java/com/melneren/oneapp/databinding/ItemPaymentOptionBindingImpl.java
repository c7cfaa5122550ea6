/*
 * Binds a payment-option row to its view model: the view model's state LiveData fills the logo,
 * account number, default-label visibility and button enablement, and both buttons forward clicks
 * to the view model. setViewModel sets bit 1 and schedules a rebind; an emission of the observed
 * LiveData arrives in onFieldChange, sets bit 0 and schedules another. Each pass re-registers
 * local field 0 against the current view model's LiveData. As androidx data binding does for
 * LiveData, emissions are observed only once a lifecycle owner is set on the binding.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.paymentOptions.ItemPaymentOptionViewModel;
import com.melneren.oneapp.ui.garage.paymentOptions.ItemPaymentOptionViewModel.State;
import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Binds the row's state; the edit and delete buttons ask the row's view model.
 */
public class ItemPaymentOptionBindingImpl extends ItemPaymentOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child views are found by id: logo 1, account number 2, default label 3, edit 4 and
        // delete 5, matching the slots the constructor casts. Slot 0 is the root, found by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.account_number_text, 2);
        sViewsWithIds.put(R.id.default_label, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.delete_button, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPaymentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that updateLiveDataRegistration(0, ...) uses for the state
        // LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 of the mapping at the end of the class. Assigning it drops bits 0
                // and 1, which has no effect since executeBindings only tests for nonzero.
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
        // setViewModel notifies with the same id 109; any other id returns false.
        if (109 == variableId) {
            setViewModel((ItemPaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemPaymentOptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered LiveData marks its own flag when it emits.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.melneren.oneapp.BR._all) {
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
        ItemPaymentOptionViewModel viewModel = mViewModel;
        // Any nonzero snapshot runs the whole pass; a second executeBindings with nothing changed
        // returns here.
        if (dirtyFlags == 0) {
            return;
        }
        LiveData<State> stateLiveData = viewModel != null ? viewModel.getState() : null;
        updateLiveDataRegistration(0, stateLiveData);
        // Before the LiveData holds a value, getValue() is null and the views keep their current
        // content.
        State state = stateLiveData != null ? stateLiveData.getValue() : null;
        if (state != null) {
            this.logoImage.setImageResource(state.getLogoImageSrc());
            this.accountNumberText.setText(state.getAccountNumber());
            // GONE rather than INVISIBLE, so a hidden default label takes no room.
            this.defaultLabel.setVisibility(state.isDefaultPaymentOptionVisible() ? View.VISIBLE : View.GONE);
            this.editButton.setEnabled(state.getEditEnabled());
            this.deleteButton.setEnabled(state.getDeleteEnabled());
        }
        if (viewModel != null) {
            // The lambdas capture this pass's view model, so after setViewModel the next pass
            // points clicks at the new one.
            ViewClickBinder.setOnClickListener(this.editButton, v -> viewModel.requestEdit());
            ViewClickBinder.setOnClickListener(this.deleteButton, v -> viewModel.requestDelete());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
