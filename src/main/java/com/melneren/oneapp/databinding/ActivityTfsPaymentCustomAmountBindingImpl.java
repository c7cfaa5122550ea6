/*
 * Binds the custom payment amount screen to a TFSPaymentCustomAmountViewModel in both directions.
 * Three observed LiveData sources drive the input text and the visibility of two views.
 * customAmountWatcher writes each edit of the input back into the view model's amount LiveData,
 * and the submit button calls submitAmount. Changes set bits in mDirtyFlags, and executeBindings
 * takes them under the lock and refreshes only the views whose mask they hit.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class ActivityTfsPaymentCustomAmountBindingImpl extends ActivityTfsPaymentCustomAmountBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold views found by id. Slots 1 to 4 are the tagged input, hint, label and
        // button, and slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.textInputLayout_custom_amount, 7);
        sViewsWithIds.put(R.id.loanpayoff_description_layout, 8);
        sViewsWithIds.put(R.id.tv_loan_payoff_reminder_text_label, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customAmountWatcher = new androidx.databinding.InverseBindingListener() {
        // onChange runs after the input's text changes, once executeBindings has installed this
        // listener on a full rebind. It stores the current text in viewModel.getAmountLiveData()
        // and does nothing if either the view model or that LiveData is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customAmountInput);
            // localize variables for thread safety
            // viewModel.amountText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountText = null;
            // viewModel
            com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amountText != null
            boolean viewModelAmountTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmountText = viewModel.getAmountLiveData();

                viewModelAmountTextJavaLangObjectNull = (viewModelAmountText) != (null);
                if (viewModelAmountTextJavaLangObjectNull) {




                    // This setValue fires onCustomAmountTextChanged and a rebind that writes the
                    // same text back. TextViewBindingAdapter.setText skips text equal to what is
                    // shown, which keeps the round trip from looping. setValue needs the main
                    // thread, where text change callbacks arrive.
                    viewModelAmountText.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public ActivityTfsPaymentCustomAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTfsPaymentCustomAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, ids 0, 1 and 2, matching updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.submitButton.setTag(null);
        this.customAmountInput.setTag(null);
        this.customLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        // Leaves only 0x10, which every mask (0x19, 0x1a, 0x1c and 0x10) contains, so the first
        // pass reads all sources and installs the click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c but not in 0x10, so a new view model refreshes all
            // three values without reinstalling the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vehicle account type LiveData, 1 the amount text and 2 the amount
        // error flag, as registered in executeBindings. Each handler sets only the bit for its
        // slot.
        switch (localFieldId) {
            case 0 :
                return onSubmitEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCustomAmountTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled, int fieldId) {
        // fieldId 0 is the whole-object change. The 0x1 it sets is tested only by mask 0x19, which
        // drives the custom label's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCustomAmountTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAmountErrorEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean viewModelVehicleAccountTypeLiveDataGetValueViewModelVehicleAccountTypeLiveDataGetValue2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountText = null;
        com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVehicleAccountTypeLiveData = null;
        boolean viewModelVehicleAccountTypeLiveDataGetValue = false;
        int customLabelAndroidViewViewGONEViewModelVehicleAccountTypeLiveDataGetValue = 0;
        java.lang.String viewModelAmountTextGetValue = null;
        java.lang.Boolean viewModelAmountErrorEnabledFlagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAmountErrorEnabledFlag = null;

        // 0x1f is the union of the five state bits. Each inner mask adds 0x8 and 0x10 to one
        // LiveData bit, e.g. 0x1a = 0x2 | 0x8 | 0x10 for the amount text.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.vehicleAccountTypeLiveData
                        viewModelVehicleAccountTypeLiveData = viewModel.getVehicleAccountTypeLiveData();
                    }
                    // A null view model unregisters slot 0, and the unboxed value then stays
                    // false.
                    updateLiveDataRegistration(0, viewModelVehicleAccountTypeLiveData);


                    if (viewModelVehicleAccountTypeLiveData != null) {
                        // read viewModel.vehicleAccountTypeLiveData.getValue()
                        viewModelVehicleAccountTypeLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVehicleAccountTypeLiveData.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelVehicleAccountTypeLiveDataGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.vehicleAccountTypeLiveData.getValue() ? View.GONE : View.VISIBLE
                customLabelAndroidViewViewGONEViewModelVehicleAccountTypeLiveDataGetValue = ((viewModelVehicleAccountTypeLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // An edit pushed by customAmountWatcher sets 0x2 and lands in this branch, re-reading
            // the amount text.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountText = viewModel.getAmountLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelAmountText);


                    if (viewModelAmountText != null) {
                        // read viewModel.amountText.getValue()
                        viewModelAmountTextGetValue = viewModelAmountText.getValue();
                    }
            }
            // A null flag LiveData or value unboxes to false, leaving the hint hidden.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.amountErrorEnabledFlag
                        viewModelAmountErrorEnabledFlag = viewModel.getAmountErrorLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelAmountErrorEnabledFlag);


                    if (viewModelAmountErrorEnabledFlag != null) {
                        // read viewModel.amountErrorEnabledFlag.getValue()
                        viewModelAmountErrorEnabledFlagGetValue = viewModelAmountErrorEnabledFlag.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmountErrorEnabledFlag.getValue())
                    viewModelVehicleAccountTypeLiveDataGetValueViewModelVehicleAccountTypeLiveDataGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmountErrorEnabledFlagGetValue);
            }
        }
        // Only a full rebind installs the click listener and the text watcher. The three nulls
        // leave customAmountWatcher as the only callback told of text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewClickBinder.bindClick(this.submitButton, mCallback125);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customAmountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customAmountWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The amount text may be null when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customAmountInput, viewModelAmountTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a true account-type value gives GONE; false or null gives VISIBLE.
            this.customLabel.setVisibility(customLabelAndroidViewViewGONEViewModelVehicleAccountTypeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A true error flag shows amountHint, while false or null hides it, the opposite
            // polarity from the custom label above.
            this.amountHint.setVisibility(viewModelVehicleAccountTypeLiveDataGetValueViewModelVehicleAccountTypeLiveDataGetValue2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * The id is not checked because only one callback, id 1, exists. With no view model the click
     * does nothing.
     */
    @Override
    public final void handleClick(int id, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitAmount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleAccountTypeLiveData
        flag 1 (0x2L): viewModel.amountText
        flag 2 (0x4L): viewModel.amountErrorEnabledFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): viewModel.vehicleAccountTypeLiveData.getValue() is false
        flag 6 (0x40L): viewModel.vehicleAccountTypeLiveData.getValue() is true
    flag mapping end*/
}
