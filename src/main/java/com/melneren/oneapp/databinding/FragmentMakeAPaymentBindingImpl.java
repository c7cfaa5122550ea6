/*
 * Binds a payment screen, a ScrollView holding a ConstraintLayout with text views, icons, row
 * layouts and a SwipeLayout, to a TFSPaymentsViewModel. Each of thirteen LiveData properties of
 * the view model owns one bit in mDirtyFlags, and two further bits stand for the view model itself
 * and for invalidateAll. Change callbacks and setViewModel set bits under the object lock and
 * request a rebind. executeBindings takes a snapshot of the bits, re-reads only the affected
 * LiveData, formats strings from string resources and pushes them to views through
 * TextViewBindingAdapter and BindingAdapters. Four ClickCallbacks route taps back to handleClick,
 * which chooses a view model method by callback id.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

/**
 * Implements ClickHandler so the four ClickCallbacks built in the constructor, with ids 1 to 4,
 * all call back into handleClick.
 */
public class FragmentMakeAPaymentBindingImpl extends FragmentMakeAPaymentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have no binding expression to fixed slots 19 to 30 of
        // the array mapBindings fills, so the superclass constructor can pick them up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carLayout, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.pay_from_label, 21);
        sViewsWithIds.put(R.id.pay_from_info, 22);
        sViewsWithIds.put(R.id.pay_from_divider, 23);
        sViewsWithIds.put(R.id.amount_label, 24);
        sViewsWithIds.put(R.id.payment_amount_arrow, 25);
        sViewsWithIds.put(R.id.amount_due_divider, 26);
        sViewsWithIds.put(R.id.pay_on_label, 27);
        sViewsWithIds.put(R.id.pay_on_date_arrow, 28);
        sViewsWithIds.put(R.id.due_date_divider, 29);
        sViewsWithIds.put(R.id.swipe_to_pay_label, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback carries the id handleClick switches on; executeBindings attaches id 1 to
     * paymentsList, 2 to bankInfoButton, 3 to paymentArrangementButton and 4 to paidIcon.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMakeAPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array: slots 0 to 30, with slot 0 the ScrollView, slot 1
        // the inner ConstraintLayout, and the rest handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMakeAPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, which matches slots 0 to 12 used by
        // updateLiveDataRegistration and by the switch in onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.melneren.oneapp.customviews.SwipeLayout) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.accountNumberText.setTag(null);
        this.bankAccountText.setTag(null);
        this.bankNameText.setTag(null);
        this.manageAccountList.setTag(null);
        this.paymentAmountText.setTag(null);
        this.paymentDueDateText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.overdueLayout.setTag(null);
        this.bankInfoButton.setTag(null);
        this.paidIcon.setTag(null);
        this.payDateText.setTag(null);
        this.paymentDetails.setTag(null);
        this.paymentDueButton2.setTag(null);
        this.paymentArrangementButton.setTag(null);
        this.paymentDueNowButton.setTag(null);
        this.swipePaymentButton.setTag(null);
        this.selectedCar.setTag(null);
        this.paymentsList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // invalidateAll replaces the all-ones initial value with 0x4000 before any binding has
        // run, so the first pass refreshes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR; that is harmless because 0x4000 is contained in
                // every mask executeBindings tests, including the 0x4000-only mask for click
                // listeners, so the next pass redoes everything.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the fifteen bits is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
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
            // 0x2000 is in every mask except the 0x4000-only one, so a new view model re-reads all
            // thirteen LiveData and rebinds the swipe button; the click listeners are not
            // reattached because handleClick reads mViewModel when tapped.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. Each
        // case casts to the LiveData type registered in that slot, and its handler sets the bit 1
        // shifted left by the slot number; for example, slot 5, currentDateLabel, sets 0x20. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentDueAmount2((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentDateLabel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountNumberMasked((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBankAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalAmountDueLabel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsOverdue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAccountTypeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelVehicle((androidx.lifecycle.MutableLiveData<com.melneren.oneapp.model.vehicle.VehicleInfo>) object, fieldId);
            case 12 :
                return onChangeViewModelPaymentDueDate2((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSelectedAmount, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and leaves
        // mDirtyFlags untouched. Every handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelSelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDueAmount2(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelPaymentDueAmount2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDateLabel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumberMasked(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumberMasked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountDueLabel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalAmountDueLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOverdue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOverdue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountTypeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicle(androidx.lifecycle.MutableLiveData<com.melneren.oneapp.model.vehicle.VehicleInfo> ViewModelVehicle, int fieldId) {
        // The vehicle bit 0x800 drives both the vehicle name text and the vehicle image in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDueDate2(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelPaymentDueDate2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the tap on paymentsList is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showScheduledPaymentsList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the tap on bankInfoButton is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showBankInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the tap on paymentArrangementButton is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDisclaimer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the tap on paidIcon is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showAgreementDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a LiveData change during this pass sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelSelectedAmount = null;
        java.lang.Double viewModelSelectedAmountGetValue = null;
        java.lang.String paymentDueNowButtonValue = null;
        androidx.lifecycle.LiveData<java.util.Date> viewModelSelectedDate = null;
        java.util.Date viewModelSelectedDateGetValue = null;
        java.lang.String payDateTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelPaymentDueAmount2 = null;
        java.lang.Double viewModelPaymentDueAmount2GetValue = null;
        java.lang.String paymentAmountTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentVisible = null;
        boolean viewModelContentVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentDateLabel = null;
        int viewModelCurrentDateLabelGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountNumberMasked = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountTypeLabel = null;
        java.lang.String viewModelAccountNumberMaskedGetValue = null;
        java.lang.String viewModelAccountTypeLabelGetValue = null;
        java.lang.String accountNumberTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBankAccountNumber = null;
        java.lang.String viewModelBankAccountNumberGetValue = null;
        java.lang.String bankAccountTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalAmountDueLabel = null;
        int viewModelTotalAmountDueLabelGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOverdue = null;
        boolean viewModelIsOverdueGetValue = false;
        androidx.lifecycle.LiveData<com.melneren.oneapp.model.vehicle.VehicleInfo> viewModelVehicle = null;
        com.melneren.oneapp.model.vehicle.VehicleInfo viewModelVehicleGetValue = null;
        java.lang.String viewModelVehicleModelName = null;
        java.lang.String viewModelVehicleModelYear = null;
        java.lang.String manageAccountListValue = null;
        androidx.lifecycle.LiveData<java.util.Date> viewModelPaymentDueDate2 = null;
        java.util.Date viewModelPaymentDueDate2GetValue = null;
        java.lang.String paymentDueDateTextValue = null;

        // 0x7fff covers all fifteen bits. Each inner block tests its own bit plus 0x6000, the view
        // model and invalidateAll bits, so a change to one LiveData touches only its own block.
        // Example: a new selectedDate value gives dirtyFlags 0x2; only 0x2 & 0x6002 is nonzero, so
        // only payDateTextValue is rebuilt and only payDateText is set below.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedAmount
                        viewModelSelectedAmount = viewModel.getSelectedAmount();
                    }
                    // Registering slot 0 on every pass moves observation to whatever LiveData the
                    // current view model returns, or drops it when the view model is null.
                    updateLiveDataRegistration(0, viewModelSelectedAmount);


                    if (viewModelSelectedAmount != null) {
                        // read viewModel.selectedAmount.getValue()
                        viewModelSelectedAmountGetValue = viewModelSelectedAmount.getValue();
                    }

                // When there is no view model or no value, a null Double goes straight into the
                // format arguments of getString.
                paymentDueNowButtonValue = this.paymentDueNowButton.getResources().getString(R.string.FinancialServices_amount_due_format, viewModelSelectedAmountGetValue);
            }
            if ((dirtyFlags & 0x6002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedDate
                        viewModelSelectedDate = viewModel.getSelectedDate();
                    }
                    // Slot 1; a change to selectedDate comes back through onFieldChange case 1 and
                    // sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelSelectedDate);


                    if (viewModelSelectedDate != null) {
                        // read viewModel.selectedDate.getValue()
                        viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                    }

                // A missing date is passed to the format as null, just as a missing amount is
                // above.
                payDateTextValue = this.payDateText.getResources().getString(R.string.FinancialServices_due_date_format_long, viewModelSelectedDateGetValue);
            }
            if ((dirtyFlags & 0x6004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.paymentDueAmount2
                        viewModelPaymentDueAmount2 = viewModel.getPaymentDueAmount2();
                    }
                    updateLiveDataRegistration(2, viewModelPaymentDueAmount2);


                    if (viewModelPaymentDueAmount2 != null) {
                        // read viewModel.paymentDueAmount2.getValue()
                        viewModelPaymentDueAmount2GetValue = viewModelPaymentDueAmount2.getValue();
                    }

                // Uses the same format resource as paymentDueNowButton but with paymentDueAmount2
                // instead of selectedAmount.
                paymentAmountTextValue = this.paymentAmountText.getResources().getString(R.string.FinancialServices_amount_due_format, viewModelPaymentDueAmount2GetValue);
            }
            if ((dirtyFlags & 0x6008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        viewModelContentVisible = viewModel.getContentVisible();
                    }
                    updateLiveDataRegistration(3, viewModelContentVisible);


                    // read viewModel.contentVisible.getValue(), a missing value counts as false
                    viewModelContentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisible != null ? viewModelContentVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    updateLiveDataRegistration(4, viewModelBankName);


                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameGetValue = viewModelBankName.getValue();
                    }
            }
            // currentDateLabel holds an Integer that is later given to bindTextResourceId for
            // paymentDetails.
            if ((dirtyFlags & 0x6020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentDateLabel
                        viewModelCurrentDateLabel = viewModel.getCurrentDateLabel();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentDateLabel);


                    // read (viewModel.currentDateLabel.getValue() ?: 0)
                    viewModelCurrentDateLabelGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentDateLabel != null ? viewModelCurrentDateLabel.getValue() : null);
            }
            // 0x6440 joins bit 0x40 (accountNumberMasked) and bit 0x400 (accountTypeLabel), so a
            // change to either one rebuilds accountNumberText. Both LiveData are read and
            // re-registered together, in slots 6 and 10.
            if ((dirtyFlags & 0x6440L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.accountNumberMasked
                        viewModelAccountNumberMasked = viewModel.getAccountNumberMasked();
                        // read viewModel.accountTypeLabel
                        viewModelAccountTypeLabel = viewModel.getAccountTypeLabel();
                    }
                    updateLiveDataRegistration(6, viewModelAccountNumberMasked);
                    updateLiveDataRegistration(10, viewModelAccountTypeLabel);


                    if (viewModelAccountNumberMasked != null) {
                        // read viewModel.accountNumberMasked.getValue()
                        viewModelAccountNumberMaskedGetValue = viewModelAccountNumberMasked.getValue();
                    }
                    if (viewModelAccountTypeLabel != null) {
                        // read viewModel.accountTypeLabel.getValue()
                        viewModelAccountTypeLabelGetValue = viewModelAccountTypeLabel.getValue();
                    }

                // The account type label is the first format argument and the masked number the
                // second; either may be null.
                accountNumberTextValue = this.accountNumberText.getResources().getString(R.string.FinancialServices_account_number_text, viewModelAccountTypeLabelGetValue, viewModelAccountNumberMaskedGetValue);
            }
            if ((dirtyFlags & 0x6080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bankAccountNumber
                        viewModelBankAccountNumber = viewModel.getBankAccountNumber();
                    }
                    // Slot 7; a change comes back as bit 0x80 and rebuilds only bankAccountText.
                    updateLiveDataRegistration(7, viewModelBankAccountNumber);


                    if (viewModelBankAccountNumber != null) {
                        // read viewModel.bankAccountNumber.getValue()
                        viewModelBankAccountNumberGetValue = viewModelBankAccountNumber.getValue();
                    }


                    // read @string/FinancialServices_account_number_format
                    bankAccountTextValue = this.bankAccountText.getResources().getString(R.string.FinancialServices_account_number_format, viewModelBankAccountNumberGetValue);
            }
            if ((dirtyFlags & 0x6100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalAmountDueLabel
                        viewModelTotalAmountDueLabel = viewModel.getTotalAmountDueLabel();
                    }
                    // Slot 8; the int read here goes to bindTextResourceId for paymentDueButton2,
                    // with 0 when missing.
                    updateLiveDataRegistration(8, viewModelTotalAmountDueLabel);


                    // read (viewModel.totalAmountDueLabel.getValue() ?: 0)
                    viewModelTotalAmountDueLabelGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalAmountDueLabel != null ? viewModelTotalAmountDueLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {


                    // The isOverdue property is read through getOverdue, and its boolean, false
                    // when missing, drives the visibility of overdueLayout.
                    if (viewModel != null) {
                        // read viewModel.isOverdue
                        viewModelIsOverdue = viewModel.getOverdue();
                    }
                    updateLiveDataRegistration(9, viewModelIsOverdue);


                    // read viewModel.isOverdue.getValue(), a missing value counts as false
                    viewModelIsOverdueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOverdue != null ? viewModelIsOverdue.getValue() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicle
                        viewModelVehicle = viewModel.getVehicle();
                    }
                    updateLiveDataRegistration(11, viewModelVehicle);


                    if (viewModelVehicle != null) {
                        // read viewModel.vehicle.getValue()
                        viewModelVehicleGetValue = viewModelVehicle.getValue();
                    }
                    // With no vehicle value, model name and year both stay null and are still
                    // passed to the format, and bindVehicleImage receives the null vehicle.
                    if (viewModelVehicleGetValue != null) {
                        viewModelVehicleModelName = viewModelVehicleGetValue.getModelName();
                        viewModelVehicleModelYear = viewModelVehicleGetValue.getModelYear();
                    }

                // The model year is the first format argument and the model name the second.
                manageAccountListValue = this.manageAccountList.getResources().getString(R.string.Common_vehicle_name_format, viewModelVehicleModelYear, viewModelVehicleModelName);
            }
            // 0x7000 is the paymentDueDate2 bit 0x1000 plus the shared 0x6000 bits.
            if ((dirtyFlags & 0x7000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.paymentDueDate2
                        viewModelPaymentDueDate2 = viewModel.getPaymentDueDate2();
                    }
                    updateLiveDataRegistration(12, viewModelPaymentDueDate2);


                    if (viewModelPaymentDueDate2 != null) {
                        // read viewModel.paymentDueDate2.getValue()
                        viewModelPaymentDueDate2GetValue = viewModelPaymentDueDate2.getValue();
                    }

                paymentDueDateTextValue = this.paymentDueDateText.getResources().getString(R.string.FinancialServices_due_date_format, viewModelPaymentDueDate2GetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6440L) != 0) {

            // Each setter below uses the same mask as the block that computed its value, so every
            // value written was computed in this pass; a view whose mask does not match keeps its
            // previous content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberText, accountNumberTextValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountText, bankAccountTextValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manageAccountList, manageAccountListValue);
            // The image comes from the whole VehicleInfo object, not from the formatted name.
            BindingAdapters.bindVehicleImage(this.selectedCar, viewModelVehicleGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmountText, paymentAmountTextValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDueDateText, paymentDueDateTextValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // mboundView1 is the ConstraintLayout that holds every other bound view, so
            // contentVisible controls the whole screen content inside the ScrollView.
            BindingAdapters.bindVisible(this.mboundView1, viewModelContentVisibleGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            BindingAdapters.bindVisible(this.overdueLayout, viewModelIsOverdueGetValue);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // Listeners are attached only when the invalidateAll bit is set, which is once after
            // construction and again after each invalidateAll call.
            ViewClickBinder.bindClickListener(this.bankInfoButton, this.mCallback2);
            ViewClickBinder.bindClickListener(this.paidIcon, this.mCallback4);
            ViewClickBinder.bindClickListener(this.paymentArrangementButton, this.mCallback3);
            ViewClickBinder.bindClickListener(this.paymentsList, this.mCallback1);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payDateText, payDateTextValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Receives 0 when currentDateLabel is absent.
            BindingAdapters.bindTextResourceId(this.paymentDetails, viewModelCurrentDateLabelGetValueInt);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Receives 0 when totalAmountDueLabel is absent.
            BindingAdapters.bindTextResourceId(this.paymentDueButton2, viewModelTotalAmountDueLabelGetValueInt);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDueNowButton, paymentDueNowButtonValue);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Runs only for a new view model or invalidateAll; when the view model is null the
            // call is skipped and the swipe button keeps whatever view model it was last given.
            if (viewModel != null) BindingAdapters.bindViewModel(this.swipePaymentButton, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedAmount
        flag 1 (0x2L): viewModel.selectedDate
        flag 2 (0x4L): viewModel.paymentDueAmount2
        flag 3 (0x8L): viewModel.contentVisible
        flag 4 (0x10L): viewModel.bankName
        flag 5 (0x20L): viewModel.currentDateLabel
        flag 6 (0x40L): viewModel.accountNumberMasked
        flag 7 (0x80L): viewModel.bankAccountNumber
        flag 8 (0x100L): viewModel.totalAmountDueLabel
        flag 9 (0x200L): viewModel.isOverdue
        flag 10 (0x400L): viewModel.accountTypeLabel
        flag 11 (0x800L): viewModel.vehicle
        flag 12 (0x1000L): viewModel.paymentDueDate2
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
