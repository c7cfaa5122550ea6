/*
 * Concrete binding for the bank-information panel that fills two brand-specific messages and
 * routes two clicks to the payments view model. Setting the model or invalidating marks dirty
 * bits. executeBindings then asks the model for its brand and formats both texts around the brand
 * label, and on the first pass it attaches click callbacks whose source ids handleClick uses to
 * pick the view-model method.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel;

import instrumentation.view.click.listener.ViewClickBinder;

public class FragmentTfsBankInfoBindingImpl extends FragmentTfsBankInfoBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold views without expressions. Slots 0 to 3 are the root and the three
        // bound views, giving 6 slots in all.
        sViewsWithIds.put(R.id.thumb, 4);
        sViewsWithIds.put(R.id.bank_info_title, 5);
    }
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback0;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTfsBankInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTfsBankInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData is observed, so zero local fields are reserved and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageButton) bindings[1]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[4]
            );
        this.bankTitle.setTag(null);
        this.thumbButton.setTag(null);
        this.manageBankButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback0 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the first-pass bit that attaches the listeners. It also falls inside mask
                // 0x3, so the texts are filled on that pass too.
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
        if (109 == variableId) {
            setViewModel((TFSPaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TFSPaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 refreshes only the texts. The click listeners stay attached and read the model
            // at click time.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a model set during binding schedule
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TFSPaymentsViewModel viewModel = mViewModel;
        boolean viewModelToyotaBrand = false;
        int brandNameRes = 0;
        String brandName = null;
        String bankTitleText = null;
        String manageBankButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // With no model the flag stays false, so the FinancialServices_mylfs label is
                // used.
                viewModelToyotaBrand = viewModel.isToyotaBrand();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelToyotaBrand) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // brand label shown inside both messages
            brandNameRes = viewModelToyotaBrand ? R.string.FinancialServices_mytfs : R.string.FinancialServices_mylfs;
            // Example: a model whose isToyotaBrand returns true selects FinancialServices_mytfs,
            // and that string becomes the format argument for both the button message and the
            // title message below.
            brandName = getRoot().getContext().getString(brandNameRes);
            manageBankButtonText = this.manageBankButton.getResources().getString(R.string.FinancialServices_manage_bank_button_message, brandName);
            bankTitleText = this.bankTitle.getResources().getString(R.string.FinancialServices_manage_bank_message, brandName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written after both are computed, under the same 0x3 mask, so a model
            // change updates the title and the button together.
            TextViewBindingAdapter.setText(this.bankTitle, bankTitleText);
            TextViewBindingAdapter.setText(this.manageBankButton, manageBankButtonText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on the 0x2 pass; later model changes do not register
            // them again.
            ViewClickBinder.setOnClickListener(this.thumbButton, mCallback1);
            ViewClickBinder.setOnClickListener(this.manageBankButton, mCallback0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 calls publishToyotaBrand and id 2 calls openAgreement. A null model makes
        // either click do nothing.
        switch(sourceId) {
            case 1: {
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.publishToyotaBrand();
                }
                break;
            }
            case 2: {
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAgreement();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
