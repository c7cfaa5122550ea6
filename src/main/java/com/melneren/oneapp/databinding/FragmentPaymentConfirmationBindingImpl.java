/*
 * Binds a payments view model onto a confirmation screen. Five LiveData values drive the
 * confirmation number, account, amount, date and vehicle image, and three buttons call view model
 * actions. Each LiveData is observed in its own slot, 0 to 4; a change sets that slot's bit in
 * mDirtyFlags, setViewModel sets 0x20, and invalidateAll sets 0x40. executeBindings snapshots and
 * clears the bits, then for each matching mask re-reads the value, re-registers its observer and
 * updates its view. The click callbacks read mViewModel at click time, so a new view model needs
 * no listener re-attachment.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.R;

public class FragmentPaymentConfirmationBindingImpl extends FragmentPaymentConfirmationBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views with no binding expression are found by id only. They take slots 9 to 22 of the
        // 23-slot array, while the bound views and the root take slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melneren.oneapp.R.id.parent_layout, 9);
        sViewsWithIds.put(com.melneren.oneapp.R.id.main_content_layout, 10);
        sViewsWithIds.put(com.melneren.oneapp.R.id.success_text, 11);
        sViewsWithIds.put(com.melneren.oneapp.R.id.info_panel, 12);
        sViewsWithIds.put(com.melneren.oneapp.R.id.scheduled_text, 13);
        sViewsWithIds.put(com.melneren.oneapp.R.id.confirmation_number_label, 14);
        sViewsWithIds.put(com.melneren.oneapp.R.id.confirmation_number_divider, 15);
        sViewsWithIds.put(com.melneren.oneapp.R.id.payment_frequency_label, 16);
        sViewsWithIds.put(com.melneren.oneapp.R.id.payment_frequency_text, 17);
        sViewsWithIds.put(com.melneren.oneapp.R.id.payment_frequency_divider, 18);
        sViewsWithIds.put(com.melneren.oneapp.R.id.paid_from_label, 19);
        sViewsWithIds.put(com.melneren.oneapp.R.id.paid_from_divider, 20);
        sViewsWithIds.put(com.melneren.oneapp.R.id.checkmark, 21);
        sViewsWithIds.put(com.melneren.oneapp.R.id.confirmation_message_label, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentPaymentConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 23 slots in one walk of the root. The private constructor then
        // casts them in the order the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields match the five LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Clears each bound view's tag once mapBindings has placed it.
        this.confirmationNumberText.setTag(null);
        this.doneButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.accountText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.secondaryButton.setTag(null);
        this.vehicleImage.setTag(null);
        this.closeButton.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback14 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        mCallback13 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // The three callbacks already exist at this point, so the first pass, which carries 0x40,
        // attaches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone refreshes everything, because it is part of every mask in
                // executeBindings: 0x7f, 0x61, 0x62, 0x64, 0x68, 0x70 and 0x40.
                mDirtyFlags = 0x40L;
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
        // 109 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five value masks. A new view model therefore makes the next pass
            // re-read all five LiveData sources and move each observer slot to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // account, 1 the payment id, 2 the amount, 3 the date and 4 the vehicle. Returning true
        // reports a change, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNumberMasked((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmationNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountDue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelScheduledDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 4 :
                return onChangeViewModelVehicle((androidx.lifecycle.MutableLiveData<com.melneren.oneapp.model.vehicle.VehicleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumberMasked(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumberMasked, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Any other field id is ignored and
        // returns false, and the four handlers below follow the same rule.
        if (fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmationNumber, int fieldId) {
        if (fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x62 masks, so only the confirmation number text is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountDue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelAmountDue, int fieldId) {
        if (fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only the 0x64 masks, so only the amount text is reformatted.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduledDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelScheduledDate, int fieldId) {
        if (fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                    // Bit 0x8 matches only the 0x68 masks, so only the date text is rebuilt.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicle(androidx.lifecycle.MutableLiveData<com.melneren.oneapp.model.vehicle.VehicleInfo> ViewModelVehicle, int fieldId) {
        if (fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                    // Bit 0x10 matches only the 0x70 masks, so only the vehicle image is rebound.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock. A change that arrives mid-pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double viewModelAmountDueGetValue = null;
        java.lang.String viewModelConfirmationNumberGetValue = null;
        java.util.Date viewModelScheduledDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationNumber = null;
        java.lang.String viewModelScheduledDateGetValueGetResourcesGetStringViewModelScheduledDateGetValue = null;
        com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountNumberMaskedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumberMasked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmountDue = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelScheduledDate = null;
        com.melneren.oneapp.model.vehicle.VehicleInfo viewModelVehicleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.melneren.oneapp.model.vehicle.VehicleInfo> viewModelVehicle = null;
        java.lang.String viewModelAccountNumberMaskedGetValueGetResourcesGetStringViewModelScheduledDateGetValueViewModelConfirmationNumberGetValue = null;
        java.lang.String dateTextResourcesGetStringViewModelScheduledDateGetValueViewModelAmountDueGetValueViewModelConfirmationNumberGetValue = null;
        java.lang.String viewModelAmountDueGetValueGetResourcesGetStringViewModelScheduledDateGetValueViewModelConfirmationNumberGetValue = null;

        // 0x7f is the union of all seven bits, so this outer check skips the value blocks only
        // when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: the account LiveData changes and sets 0x1. Since 0x1 & 0x61 is nonzero this
            // block runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so the other values
            // are not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumberMasked
                        viewModelAccountNumberMasked = viewModel.getAccountNumberMasked();
                    }
                    // Points slot 0's observer at the current LiveData and replaces any earlier
                    // registration. A null view model registers null. LiveData is only observed
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelAccountNumberMasked);


                    // A null view model or a null LiveData leaves the value null, and the account
                    // format string below is still applied to that null.
                    if (viewModelAccountNumberMasked != null) {
                        // read viewModel.accountNumberMasked.getValue()
                        viewModelAccountNumberMaskedGetValue = viewModelAccountNumberMasked.getValue();
                    }


                    // read accountText.getResources().getString(com.melneren.oneapp.R.string.FinancialServices_account_number_format_payment, viewModel.accountNumberMasked.getValue())
                    viewModelAccountNumberMaskedGetValueGetResourcesGetStringViewModelScheduledDateGetValueViewModelConfirmationNumberGetValue = accountText.getResources().getString(R.string.FinancialServices_account_number_format_payment, viewModelAccountNumberMaskedGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentId
                        viewModelConfirmationNumber = viewModel.getPaymentId();
                    }
                    // The confirmation number text shows the view model's paymentId LiveData,
                    // which is observed in slot 1.
                    updateLiveDataRegistration(1, viewModelConfirmationNumber);


                    // The value stays null when the view model or paymentId is missing, and that
                    // null is passed straight to setText.
                    if (viewModelConfirmationNumber != null) {
                        // read viewModel.paymentId.getValue()
                        viewModelConfirmationNumberGetValue = viewModelConfirmationNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAmount
                        viewModelAmountDue = viewModel.getSelectedAmount();
                    }
                    // The amount LiveData is observed in slot 2. Its Double value, which may be
                    // null, is passed to the amount format string.
                    updateLiveDataRegistration(2, viewModelAmountDue);


                    if (viewModelAmountDue != null) {
                        // read viewModel.selectedAmount.getValue()
                        viewModelAmountDueGetValue = viewModelAmountDue.getValue();
                    }


                    // read amountText.getResources().getString(com.melneren.oneapp.R.string.FinancialServices_amount_due_format, viewModel.selectedAmount.getValue())
                    viewModelAmountDueGetValueGetResourcesGetStringViewModelScheduledDateGetValueViewModelConfirmationNumberGetValue = amountText.getResources().getString(R.string.FinancialServices_amount_due_format, viewModelAmountDueGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDate
                        viewModelScheduledDate = viewModel.getSelectedDate();
                    }
                    // The date LiveData is observed in slot 3. The formatted date is appended with
                    // + to the scheduled-for label string, and the result becomes the date text.
                    updateLiveDataRegistration(3, viewModelScheduledDate);


                    if (viewModelScheduledDate != null) {
                        // read viewModel.selectedDate.getValue()
                        viewModelScheduledDateGetValue = viewModelScheduledDate.getValue();
                    }


                    // read dateText.getResources().getString(com.melneren.oneapp.R.string.FinancialServices_date_format_month_short, viewModel.selectedDate.getValue())
                    viewModelScheduledDateGetValueGetResourcesGetStringViewModelScheduledDateGetValue = dateText.getResources().getString(R.string.FinancialServices_date_format_month_short, viewModelScheduledDateGetValue);


                    // read dateText.getResources().getString(com.melneren.oneapp.R.string.FinancialServices_payment_scheduled_for_label) + dateText.getResources().getString(com.melneren.oneapp.R.string.FinancialServices_date_format_month_short, viewModel.selectedDate.getValue())
                    dateTextResourcesGetStringViewModelScheduledDateGetValueViewModelAmountDueGetValueViewModelConfirmationNumberGetValue = dateText.getResources().getString(R.string.FinancialServices_payment_scheduled_for_label) + viewModelScheduledDateGetValueGetResourcesGetStringViewModelScheduledDateGetValue;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicle
                        viewModelVehicle = viewModel.getVehicle();
                    }
                    // The vehicle LiveData is observed in slot 4. Its value, possibly null, goes
                    // to bindVehicleImage in the update phase.
                    updateLiveDataRegistration(4, viewModelVehicle);


                    if (viewModelVehicle != null) {
                        // read viewModel.vehicle.getValue()
                        viewModelVehicleGetValue = viewModelVehicle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs when the payment id (0x2), view model (0x20) or full-pass (0x40) bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationNumberText, viewModelConfirmationNumberGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners are attached only on full passes. The secondary button uses source 1,
            // the close button source 2 and the done button source 3.
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.doneButton, mCallback14);
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.secondaryButton, mCallback12);
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.closeButton, mCallback13);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, viewModelAccountNumberMaskedGetValueGetResourcesGetStringViewModelScheduledDateGetValueViewModelConfirmationNumberGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountDueGetValueGetResourcesGetStringViewModelScheduledDateGetValueViewModelConfirmationNumberGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextResourcesGetStringViewModelScheduledDateGetValueViewModelAmountDueGetValueViewModelConfirmationNumberGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The image view and the vehicle value, which may be null, are handed to
            // bindVehicleImage together.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVehicleImage(this.vehicleImage, viewModelVehicleGetValue);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;



        // The source ids come from the ClickCallback constructors in the constructor: 1 is
        // secondaryButton, 2 is closeButton and 3 is doneButton.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // In this case and the two below, a null view model makes the click do nothing.
                if (viewModelJavaLangObjectNull) {




                    // The secondary button triggers onRefreshRequested.
                    viewModel.onRefreshRequested();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The done button triggers retry.
                    viewModel.retry();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The close button triggers continuePayment.
                    viewModel.continuePayment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountNumberMasked
        flag 1 (0x2L): viewModel.paymentId
        flag 2 (0x4L): viewModel.selectedAmount
        flag 3 (0x8L): viewModel.selectedDate
        flag 4 (0x10L): viewModel.vehicle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
