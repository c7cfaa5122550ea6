/*
 * Pushes the edit view model's address and credit card models into the two custom widgets. It
 * observes nothing: setViewModel sets bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * When either bit is set, executeBindings reads both models from the view model. It then hands
 * them to AddressView.setAddress and CreditCardView.setCreditCard.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentMethodEditBindingImpl extends FragmentPaymentMethodEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;
    /**
     * -1L is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentPaymentMethodEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the credit card view and 2 the address view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has no field to route.
        super(bindingComponent, root, 0
            , (com.melneren.oneapp.ui.widget.AddressView) bindings[2]
            , (com.melneren.oneapp.ui.widget.CreditCardView) bindings[1]
            );
        this.address.setTag(null);
        this.creditCard.setTag(null);
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 mask in executeBindings, so the first pass pushes both
                // models.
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
        // 109 is the view-model id; other ids are refused with false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.payment.edit.EditPaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.payment.edit.EditPaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no field change can call for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one step, so a setViewModel call during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.payment.edit.EditPaymentMethodViewModel viewModel = mViewModel;
        com.melneren.oneapp.ui.widget.AddressView.AddressModel viewModelAddressData = null;
        com.melneren.oneapp.ui.widget.CreditCardView.CreditCardModel viewModelCreditCardData = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves both models null, and null is still passed to each
                // widget setter below.
                if (viewModel != null) {
                    viewModelAddressData = viewModel.getAddressData();
                    viewModelCreditCardData = viewModel.getCreditCardData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.address.setAddress(viewModelAddressData);
            this.creditCard.setCreditCard(viewModelCreditCardData);
        }
    }
}
