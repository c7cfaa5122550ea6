/*
 * Binds a scheduled-payment details screen to its view model. Six LiveData values from the view
 * model feed formatted text into eight text views and a vehicle image, and the link view sends
 * clicks back to the view model. A LiveData change or a view model swap sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes those bits, re-reads and re-registers only
 * the sources whose bits are set, and writes only the matching views. The constructor must end
 * with invalidateAll so that the first pass binds every view and attaches the click listener.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

/**
 * Also serves as the handler for the ClickCallback made in the constructor, so clicks on the link
 * view arrive in handleClick.
 */
public class ActivityTfsPaymentDetailsBindingImpl extends ActivityTfsPaymentDetailsBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the array built
        // by mapBindings. The root and the eight expression-bound views take slots 0 to 8, so
        // these start at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.carLayout, 11);
        sViewsWithIds.put(R.id.confirmation_number_label, 12);
        sViewsWithIds.put(R.id.pay_from_divider, 13);
        sViewsWithIds.put(R.id.account_label, 14);
        sViewsWithIds.put(R.id.amount_due_divider, 15);
        sViewsWithIds.put(R.id.pay_from_label, 16);
        sViewsWithIds.put(R.id.due_date_divider, 17);
        sViewsWithIds.put(R.id.transaction_channel_label, 18);
        sViewsWithIds.put(R.id.payment_terms, 19);
        sViewsWithIds.put(R.id.payment_cancel, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * One listener, made once in the constructor and attached to referenceText only during a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ActivityTfsPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root, the eight views bound by expressions and the twelve id-only
        // views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTfsPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData sources this binding observes, one for each local field
        // id 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (View) bindings[15]
            , (AppBarLayout) bindings[9]
            , (CardView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[17]
            , (TextView) bindings[2]
            , (View) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (MaterialToolbar) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.payeeText.setTag(null);
        this.referenceText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // click callback for the edit or cancel payment link
        clickListener = new ClickCallback(this, 1);
        // Must come last: it sets the full-rebind bit and schedules the first executeBindings
        // pass, which also attaches clickListener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the id that setViewModel notifies with. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the variable was not accepted here.
        if (109 == variableId) {

            setViewModel((com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsViewModel ViewModel) {
        // The view model is stored before the bit is raised, so the scheduled pass reads the new
        // instance. Bit 0x40 is in every group mask except the click listener's, so all LiveData
        // sources are re-read and re-registered from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        // Only schedules the rebind; views change on the later executeBindings pass, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // account number, 1 channel label, 2 account digits, 3 posting date, 4 selected vehicle, 5
        // scheduled payment. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPostingDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 4 :
                return onChangeViewModelVehicleInfo((androidx.lifecycle.MutableLiveData<com.melneren.oneapp.model.vehicle.VehicleInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelScheduledPayment((androidx.lifecycle.MutableLiveData<com.melneren.oneapp.model.financialservices.TFSScheduledPayment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumber, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the base class schedule a
        // rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here on follows the same rule with its own bit: 0x2, 0x4, 0x8, 0x10 and
     * 0x20 in order.
     */
    private boolean onChangeViewModelConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostingDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelPostingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleInfo(androidx.lifecycle.MutableLiveData<com.melneren.oneapp.model.vehicle.VehicleInfo> ViewModelVehicleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduledPayment(androidx.lifecycle.MutableLiveData<com.melneren.oneapp.model.financialservices.TFSScheduledPayment> ViewModelScheduledPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x80 is in every mask that executeBindings
                // tests. That one bit forces every view and the click listener to be rebound, so
                // any narrower bits already set would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. Before the constructor's invalidateAll runs, this
            // includes the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A LiveData change that arrives during this
            // pass then sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model or a LiveData value is null: text views get
        // null, the amount is formatted from 0.0, and the brand check stays false.
        double viewModelScheduledPaymentPaymentAmount = 0.0;
        java.util.Date viewModelPostingDate = null;
        androidx.lifecycle.LiveData<com.melneren.oneapp.model.vehicle.VehicleInfo> viewModelVehicleInfo = null;
        androidx.lifecycle.LiveData<com.melneren.oneapp.model.financialservices.TFSScheduledPayment> viewModelScheduledPayment = null;
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelConfirmation = null;
        java.lang.String viewModelConfirmationId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountNumber1 = null;
        com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsViewModel viewModel = this.mViewModel;
        boolean viewModelVehicleInfoIsToyotaBrand = false;
        java.lang.String intentLinkout = null;
        java.lang.String intentLinkoutLinkout = null;
        java.lang.String viewModelBankName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBankName1 = null;
        java.lang.String viewModelPostingDate1 = null;
        com.melneren.oneapp.model.financialservices.TFSScheduledPayment viewModelScheduledPaymentValue = null;
        androidx.lifecycle.LiveData<java.util.Date> viewModelPostingDate2 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmation1 = null;
        com.melneren.oneapp.model.vehicle.VehicleInfo viewModelVehicleInfoValue = null;
        java.lang.String viewModelPaymentAmountConfirmationNumberLabel = null;
        int viewModelVehicleInfoIsToyotaBrandIntentViewStringIntentLinkout = 0;
        java.lang.String intentViewStringIntentLinkoutBankNameIntentRating = null;
        java.lang.String viewModelAmountDue = null;

        // Each group below is gated by its own source bit together with 0x40 (view model replaced)
        // and 0x80 (full rebind). For example, a change to the posting date alone sets only 0x8,
        // so only the 0xc8 group runs.
        if (((dirtyFlags & 0xffL) != 0)) {


            // 0xe0 is 0x80 | 0x40 | 0x20, the scheduled payment group.
            if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.scheduledPayment
                        viewModelScheduledPayment = viewModel.getScheduledPayment();
                    }
                    // Re-registers slot 5 with the current LiveData, or with null when there is no
                    // view model. The observer moves to the new source and the old one is dropped,
                    // so later changes reach onChangeViewModelScheduledPayment.
                    updateLiveDataRegistration(5, viewModelScheduledPayment);


                    if(viewModelScheduledPayment != null) {
                        // read viewModel.scheduledPayment.getValue()
                        viewModelScheduledPaymentValue = viewModelScheduledPayment.getValue();
                    }


                    // If the payment amount is 125.5, the amount format string receives Double
                    // 125.5. With no payment value it still formats 0.0, while the id stays null.
                    if(viewModelScheduledPaymentValue != null) {
                        // read viewModel.scheduledPayment.getValue().getPaymentAmount()
                        viewModelScheduledPaymentPaymentAmount = viewModelScheduledPaymentValue.getPaymentAmount();
                        // read viewModel.scheduledPayment.getValue().getId()
                        viewModelConfirmationId = viewModelScheduledPaymentValue.getId();
                    }


                        // read @string/FinancialServices_amount_due_format
                        viewModelAmountDue = amountText.getResources().getString(R.string.FinancialServices_amount_due_format, java.lang.Double.valueOf(viewModelScheduledPaymentPaymentAmount));
            }
            if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.postingDate
                        viewModelPostingDate2 = viewModel.getPostDate();
                    }
                    // The posting Date, possibly null, goes straight into the posting-date format
                    // string for statusText.
                    updateLiveDataRegistration(3, viewModelPostingDate2);


                    if(viewModelPostingDate2 != null) {
                        // read viewModel.postingDate.getValue()
                        viewModelPostingDate = viewModelPostingDate2.getValue();
                    }


                        // read @string/FinancialServices_posting_date
                        viewModelPostingDate1 = statusText.getResources().getString(R.string.FinancialServices_posting_date, viewModelPostingDate);
            }
            // 0xc2 is the channel label group; its value is shown raw in subtitleText, with no
            // format string.
            if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.confirmation
                        viewModelConfirmation1 = viewModel.getChannelLabel();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmation1);


                    if(viewModelConfirmation1 != null) {
                        // read viewModel.confirmation.getValue()
                        viewModelConfirmation = viewModelConfirmation1.getValue();
                    }
            }
            // 0xc1 is the account number group. The loan label string and the number are combined
            // in one format call for titleText.
            if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber1 = viewModel.getAccountNumber();
                    }
                    updateLiveDataRegistration(0, viewModelAccountNumber1);


                    if(viewModelAccountNumber1 != null) {
                        // read viewModel.accountNumber.getValue()
                        viewModelAccountNumber = viewModelAccountNumber1.getValue();
                    }


                        // read @string/FinancialServices_loan
                        viewModelPaymentAmountConfirmationNumberLabel = titleText.getResources().getString(R.string.FinancialServices_loan);


                        // read @string/FinancialServices_account_number_text
                        intentLinkout = titleText.getResources().getString(R.string.FinancialServices_account_number_text, viewModelPaymentAmountConfirmationNumberLabel, viewModelAccountNumber);
            }
            // 0xc4 is the account digits group; the digits are formatted into payeeText.
            if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName1 = viewModel.getAccountDigits();
                    }
                    updateLiveDataRegistration(2, viewModelBankName1);


                    if(viewModelBankName1 != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankName = viewModelBankName1.getValue();
                    }


                        // read @string/FinancialServices_bank_name
                        intentViewStringIntentLinkoutBankNameIntentRating = payeeText.getResources().getString(R.string.FinancialServices_bank_name, viewModelBankName);
            }
            // 0xd0 is the selected vehicle group, which drives both the link text and the vehicle
            // image.
            if((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleInfo
                    viewModelVehicleInfo = viewModel.getSelectedVehicle();
                }
                updateLiveDataRegistration(4, viewModelVehicleInfo);


                if (viewModelVehicleInfo != null) {
                    // read viewModel.vehicleInfo.getValue()
                    viewModelVehicleInfoValue = viewModelVehicleInfo.getValue();
                }


                // A missing vehicle value leaves the brand flag false, so the second of the two
                // brand strings is chosen.
                if (viewModelVehicleInfoValue != null) {
                    // read viewModel.vehicleInfo.getValue().isToyotaBrand()
                    viewModelVehicleInfoIsToyotaBrand = viewModelVehicleInfoValue.isToyotaBrand();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelVehicleInfoIsToyotaBrand) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.vehicleInfo.getValue().isToyotaBrand() ? @string/FinancialServices_mytfs : @string/FinancialServices_mylfs
                viewModelVehicleInfoIsToyotaBrandIntentViewStringIntentLinkout = ((viewModelVehicleInfoIsToyotaBrand) ? (R.string.FinancialServices_mytfs) : (R.string.FinancialServices_mylfs));


                // Resolves the chosen brand string through the root context. It then becomes the
                // argument of the edit-or-cancel link format string.
                intentLinkoutLinkout = getRoot().getContext().getString(viewModelVehicleInfoIsToyotaBrandIntentViewStringIntentLinkout);


                // read @string/FinancialServices_edit_or_cancel_payment_linkout
                intentLinkoutLinkout = referenceText.getResources().getString(R.string.FinancialServices_edit_or_cancel_payment_linkout, intentLinkoutLinkout);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Write phase: each view is set only if its group's mask matched, using the values
            // computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, intentLinkout);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // dateText receives the payment id, and amountText the formatted amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelConfirmationId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountDue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelPostingDate1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeText, intentViewStringIntentLinkoutBankNameIntentRating);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, intentLinkoutLinkout);
            // The image adapter gets the vehicle value even when it is null, that is, when no
            // vehicle is loaded.
            BindingAdapters.bindVehicleImage(this.iconView, viewModelVehicleInfoValue);
        }
        // Only a full rebind (bit 0x80) attaches the listener. A view model swap does not need to,
        // because handleClick reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewClickBinder.setOnClickListener(this.referenceText, this.clickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelConfirmation);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is dropped. sourceId is not checked because 1 is the
        // only callback id this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onEditPaymentsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountNumber
        flag 1 (0x2L): viewModel.confirmation
        flag 2 (0x4L): viewModel.bankName
        flag 3 (0x8L): viewModel.postingDate
        flag 4 (0x10L): viewModel.vehicleInfo
        flag 5 (0x20L): viewModel.scheduledPayment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.vehicleInfo.getValue().isToyotaBrand() ? @string/FinancialServices_mytfs : @string/FinancialServices_mylfs
        flag 9 (0x200L): viewModel.vehicleInfo.getValue().isToyotaBrand() ? @string/FinancialServices_mytfs : @string/FinancialServices_mylfs
    flag mapping end*/
}
