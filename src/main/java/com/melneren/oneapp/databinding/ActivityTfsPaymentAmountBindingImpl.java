/*
 * Binds the payment amount screen to a TFSPaymentAmountViewModel. One observed Double LiveData is
 * formatted into the amount-due text, and clicks on two rows are forwarded to the view model.
 * Clicks reach handleClick through ClickCallback objects carrying ids 1 and 2, and handleClick
 * picks the view model call by that id. Data changes set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes those bits to decide which views to refresh.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class ActivityTfsPaymentAmountBindingImpl extends ActivityTfsPaymentAmountBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 hold views found by id. Slots 1 to 3 are the tagged rows and amount text,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.pay_on_label, 6);
        sViewsWithIds.put(R.id.amount_due_divider, 7);
        sViewsWithIds.put(R.id.custom_label, 8);
        sViewsWithIds.put(R.id.select_custom_amount_label, 9);
        sViewsWithIds.put(R.id.account_divider, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Each callback is built once in the constructor with a fixed id, so the id, not the clicked
     * view, decides which view model method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivityTfsPaymentAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTfsPaymentAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field: the amount-due LiveData at id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.accountRow.setTag(null);
        this.customAmountRow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountDueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        // The callback with id 1 is bound to customAmountRow and the one with id 2 to accountRow.
        // So customAmountRow leads to returnAmountResult and accountRow to
        // emitCustomAmountRequest.
        mCallback81 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // Leaves only 0x4, which both masks 0x7 and 0x4 contain, so the first pass wires the
        // clicks and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 109 is recognised; other ids return false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0x7 but not 0x4, so a new view model re-reads the amount without
            // rebinding the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAmountDueChanged((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onAmountDueChanged(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmountDue, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the amount dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set while this pass runs stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountDueTextResourcesGetStringFinancialServicesAmountDueFormatViewModelAmountDue = null;
        com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountViewModel viewModel = this.mViewModel;
        java.lang.Double viewModelAmountDueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmountDue = null;

        // 0x7 covers all three bits, so any change rebuilds the text. For example, a LiveData
        // update sets 0x1; 0x1 & 0x7 is 1, so the string is rebuilt from the latest value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amountDue
                    viewModelAmountDue = viewModel.getAmountDue();
                }
                // With no view model this passes null, removing the observer on any earlier amount
                // LiveData.
                updateLiveDataRegistration(0, viewModelAmountDue);


                if (viewModelAmountDue != null) {
                    // read viewModel.amountDue.getValue()
                    viewModelAmountDueGetValue = viewModelAmountDue.getValue();
                }


                // The Double is the format argument of the resource and is null when the view
                // model, its LiveData or its value is absent.
                amountDueTextResourcesGetStringFinancialServicesAmountDueFormatViewModelAmountDue = this.amountDueText.getResources().getString(R.string.FinancialServices_amount_due_format, viewModelAmountDueGetValue);
        }
        // Only a full rebind attaches the listeners through ViewClickBinder.bindClick, because the
        // callback objects never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBinder.bindClick(this.accountRow, mCallback81);
            ViewClickBinder.bindClick(this.customAmountRow, mCallback80);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountDueText, amountDueTextResourcesGetStringFinancialServicesAmountDueFormatViewModelAmountDue);
        }
    }
    @Override
    public final void handleClick(int id, android.view.View view) {
        // With no view model set, a click on either row does nothing.
        switch (id) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.returnAmountResult();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emitCustomAmountRequest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountDue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
