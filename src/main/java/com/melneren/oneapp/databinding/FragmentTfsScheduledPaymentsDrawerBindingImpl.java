/*
 * Binds the scheduled-payments drawer layout to a TFSPaymentsViewModel. It shows the view model's
 * selected amount inside a formatted title and forwards taps on the close and action buttons to
 * the view model. Changes arrive through setViewModel or through the observed selected-amount
 * LiveData; each one sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the instance lock and updates only the views whose masks they meet.
 * The click callbacks are created once in the constructor and come back through handleClick by
 * source id.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class FragmentTfsScheduledPaymentsDrawerBindingImpl extends FragmentTfsScheduledPaymentsDrawerBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but take no binding expression still get a slot in the bindings
        // array: thumb at 4 and the terms text at 5, after the bound views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb, 4);
        sViewsWithIds.put(R.id.terms_and_conditions_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentTfsScheduledPaymentsDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, slots 0 to 5, that mapBindings fills from the
        // inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTfsScheduledPaymentsDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the only one, and executeBindings uses
        // it for the selected-amount LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has used them to locate the views;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 2);
        mCallback2 = new ClickCallback(this, 1);
        // Sets the invalidateAll bit so that the first executeBindings installs the click
        // listeners and builds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; flag 2 alone still runs
                // every block of executeBindings because each mask includes 0x4.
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
        // 109 is the id of the viewModel variable
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the binding's viewModel property about the change before scheduling
        // the rebind that reads the new view model.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFirstNameScheduledPayment((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFirstNameScheduledPayment(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMFirstNameScheduledPayment, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any field id other than 0 returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback2 on the close button and source 2 is mCallback3 on the action
            // button; a tap while mViewModel is null is dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.notifyPaymentFailed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onScheduledPaymentsContinue();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps any bits set while this pass
            // runs for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangObjectResourcesGetStringFinancialServicesScheduledPaymentsOverlayTitleViewModelMFirstNameScheduledPayment = null;
        java.lang.Double viewModelMFirstNameScheduledPaymentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelMFirstNameScheduledPayment1 = null;
        com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;

        // 0x7 covers all three flags. Example: a new selected amount sets only 0x1, and 0x1 & 0x7
        // is non-zero, so the title is rebuilt while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getScheduledPaymentAmount()
                    viewModelMFirstNameScheduledPayment1 = viewModel.getSelectedAmount();
                }
                // Runs even when the view model is null, so a null view model drops the
                // observation left in slot 0 by a previous one.
                updateLiveDataRegistration(0, viewModelMFirstNameScheduledPayment1);


                if (viewModelMFirstNameScheduledPayment1 != null) {
                    // read viewModel.getScheduledPaymentAmount().getValue()
                    viewModelMFirstNameScheduledPaymentGetValue = viewModelMFirstNameScheduledPayment1.getValue();
                }


                // read @string/FinancialServices_scheduled_payments_overlay_title
                javaLangObjectResourcesGetStringFinancialServicesScheduledPaymentsOverlayTitleViewModelMFirstNameScheduledPayment = titleText.getResources().getString(R.string.FinancialServices_scheduled_payments_overlay_title, viewModelMFirstNameScheduledPaymentGetValue);
        }
        // Listeners are installed only on a full invalidation, since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBinder.setOnClickListener(this.closeButton, (android.view.View.OnClickListener)mCallback2);
            ViewClickBinder.setOnClickListener(this.actionButton, (android.view.View.OnClickListener)mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangObjectResourcesGetStringFinancialServicesScheduledPaymentsOverlayTitleViewModelMFirstNameScheduledPayment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getScheduledPaymentAmount()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
