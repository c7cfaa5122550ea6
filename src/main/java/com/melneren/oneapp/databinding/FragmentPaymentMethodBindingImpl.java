/*
 * Keeps a payment-method summary form in step with its view model: a number field with its layout,
 * an expiry field with its layout, and a label shown for the default payment. Changes are kept as
 * bits in mDirtyFlags: 0x1 means the default-payment LiveData changed, 0x2 means the view model
 * was replaced and 0x4 means a full invalidate. Each setter or observer callback sets a bit and
 * asks for a rebind. executeBindings takes and clears the bits under the lock, reads the view
 * model once and re-registers the LiveData in local slot 0 so onFieldChange hears later changes.
 * It then updates only the view groups whose mask overlaps the bits it took.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass, so the first pass sees a full invalidate.
     */
    private long mDirtyFlags = -1L;
    public FragmentPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root container and 1 to 5 are the tagged views handed to the
        // superclass constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the default-payment LiveData; each cast
        // must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // The layout's binding tags are only needed to find the views, so they are cleared once
        // the views are mapped.
        this.numberField.setTag(null);
        this.numberLayout.setTag(null);
        this.labelText.setTag(null);
        this.expiryField.setTag(null);
        this.expiryLayout.setTag(null);
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings (0x7 and 0x6), so every view
                // is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set only by the LiveData observer, counts as work
            // still to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the id this class passes to notifyPropertyChanged for the view model; any other
        // id leaves the binding untouched and returns false, so the caller knows the variable was
        // not accepted.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.payment.view.PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.payment.view.PaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch every view-model getter again, not only the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as field id 0; marking 0x1 and returning true lets the
            // base class schedule a rebind, and that rebind refreshes only the label's visibility.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives mid-pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.payment.view.PaymentMethodViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData = null;
        boolean viewModelDataGetValue = false;
        boolean viewModelIsCreditCard = false;
        int viewModelIconRes = 0;
        java.lang.String viewModelCardLabel = null;
        java.lang.String numberLayoutHint = null;
        java.lang.Integer viewModelExpirationMonth = null;
        java.lang.Integer viewModelExpirationYear = null;
        int viewModelExpirationMonthInt = 0;
        int viewModelExpirationYearInt = 0;

        // Example: if only the LiveData fired (0x1), this block runs but the inner 0x6 block is
        // skipped, so only labelText is updated below.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelData = viewModel.getDefaultPayment();
                }
            // Registering on every pass moves the observer to a replaced view model's LiveData;
            // with no view model, null is registered in place of the old one.
            updateLiveDataRegistration(0, viewModelData);
            // A missing view model or a LiveData with no value yields false, so the label is
            // hidden.
            viewModelDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelData != null ? viewModelData.getValue() : null);

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelExpirationMonth = viewModel.getExpirationMonth();
                    viewModelIconRes = viewModel.getIconRes();
                    viewModelCardLabel = viewModel.getCardLabel();
                    viewModelExpirationYear = viewModel.getExpirationYear();
                    // With a null view model the defaults stay: icon 0, a null label and false for
                    // isCreditCard, which picks the bank-account hint and hides the expiry layout.
                    viewModelIsCreditCard = viewModel.isCreditCard();
                }
                // flag bits for the credit card / bank account branches
                dirtyFlags |= viewModelIsCreditCard ? 0x10L : 0x8L;
                // A null month or year unboxes to 0 before reaching bindExpiration.
                viewModelExpirationMonthInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpirationMonth);
                viewModelExpirationYearInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpirationYear);
                numberLayoutHint = viewModelIsCreditCard ? this.numberLayout.getResources().getString(R.string.PaymentPage_CreditCardNumber) : this.numberLayout.getResources().getString(R.string.PaymentPage_BankAccountNumber);
            }
        }
        // Uses the same 0x6 mask as the fetch above, so these views are written only on passes
        // that actually read the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberField, viewModelCardLabel);
            this.numberLayout.setHint(numberLayoutHint);
            this.numberLayout.setStartIconDrawable(viewModelIconRes);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindExpiration(this.expiryField, viewModelExpirationMonthInt, viewModelExpirationYearInt);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.expiryLayout, viewModelIsCreditCard);
        }
        // Mask 0x7 includes the LiveData bit, so the label also updates when only the
        // default-payment value changes.
        if ((dirtyFlags & 0x7L) != 0) {
                    com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(
                this.labelText, viewModelDataGetValue);
        }
    }
}
