/*
 * Turns the payment options view model into view visibility, button text and click handling. The
 * constructor maps a fourteen-slot view array, creates three click callbacks and calls
 * invalidateAll. Afterwards, setViewModel and the onFieldChange observers set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears those bits, re-reads and re-registers
 * only the observables whose bits are set, then updates just the views those inputs feed. Clicks
 * return through handleClick, which forwards them by callback id to whatever model is current.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class ActivitySubscriptionPaymentBindingImpl extends ActivitySubscriptionPaymentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 13 are found by these ids. Slot 0 is the root and slots 1 to 5 are the views
        // whose tags the constructor clears, so 14 slots are mapped in all.
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.select_payment_textview, 8);
        sViewsWithIds.put(R.id.credit_card_recyclerview, 9);
        sViewsWithIds.put(R.id.add_credit_card_icon, 10);
        sViewsWithIds.put(R.id.add_credit_card_text, 11);
        sViewsWithIds.put(R.id.add_bank_account_icon, 12);
        sViewsWithIds.put(R.id.add_bank_account_text, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivitySubscriptionPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields. Slot 0 is hasBankAccount, slot 1 is editMode as read for the ACH
        // layout, slot 2 is achEnabled and slot 3 is editMode as read for the edit button.
        super(bindingComponent, root, 4
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[13]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[4]
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (Toolbar) bindings[7]
            , (AppBarLayout) bindings[6]
            );
        this.bankAccountLayout.setTag(null);
        this.creditCardLayout.setTag(null);
        this.paymentOptionsList.setTag(null);
        this.editButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // handleClick switches on these callback ids; executeBindings puts 1 on the edit button, 2
        // on the credit card row and 3 on the bank account row.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit: every input mask (0x35, 0x36, 0x38, 0x31) contains
                // it, so all views refresh, and only it reattaches the click listeners.
                mDirtyFlags = 0x20L;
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
        // Id 109 goes to setViewModel; any other id returns false.
        if (109 == variableId) {
            setViewModel((ManagePaymentOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManagePaymentOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every model mask but is not 0x20, so a new model refreshes all derived
            // views while the listeners stay in place; they fetch mViewModel on each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1, slot 1 sets 0x2, slot 2 sets 0x4 and slot 3 sets 0x8; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHasBankAccount((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEditModeDataForAch((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeAchEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEditModeData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAchEnabled(ObservableBoolean ViewModelAchEnabled, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other property id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasBankAccount(ObservableBoolean ViewModelHasBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditModeDataForAch(MutableLiveData<Boolean> ViewModelEditModeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditModeData(MutableLiveData<Boolean> ViewModelEditModeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared under the same lock, a change that lands mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxLifecycleViewModelAchEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBankAccountGet = false;
        String viewModelEditingFlagGetEditMe = null;
        ObservableBoolean viewModelAchEnabled = null;
        ObservableBoolean viewModelHasBankAccount = null;
        boolean notEditing = false;
        ManagePaymentOptionsViewModel viewModel = mViewModel;

        // 0x3f covers the six input bits, and each inner mask names what a result depends on; for
        // example, 0x35 is hasBankAccount, ACH, a new model or a full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        viewModelHasBankAccount = viewModel.getHasBankAccount();
                    }
                    // Re-registering on each pass moves the slot 0 observer onto whatever object
                    // the current model returns.
                    updateRegistration(0, viewModelHasBankAccount);


                    if (viewModelHasBankAccount != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasBankAccountGet = viewModelHasBankAccount.get();
                    }
                if((dirtyFlags & 0x35L) != 0) {
                    // Of these two branch bits, only 0x100 (no bank account) is read later, to
                    // decide whether ACH has to be fetched for the title.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBankAccountGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x36 is ACH, the slot 1 edit mode, a new model or a full rebind, which are the
            // inputs of the bank account row.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        viewModelAchEnabled = viewModel.getAchEnabled();
                    }
                    updateRegistration(2, viewModelAchEnabled);


                    if (viewModelAchEnabled != null) {
                        androidxLifecycleViewModelAchEnabledGet = viewModelAchEnabled.get();
                    }
                if((dirtyFlags & 0x36L) != 0) {
                    // 0x80 (ACH on) is what makes the bank account row consult edit mode below.
                    if(androidxLifecycleViewModelAchEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    LiveData<?> viewModelEditingFlag = null;

                    if (viewModel != null) {
                        viewModelEditingFlag = viewModel.getEditMode();
                    }
                    updateLiveDataRegistration(3, viewModelEditingFlag);


                    // A null LiveData or a null value unboxes to false, so an unset edit mode
                    // counts as not editing.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditingFlagGet = safeUnbox(viewModelEditingFlag != null ? (Boolean) viewModelEditingFlag.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEditingFlagGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Editing true gives the done label and hides the credit card row; false gives the
                // edit label and shows the row.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelEditingFlagGet) {
                    viewModelEditingFlagGetEditMe = editButton.getResources().getString(R.string.done_label);
                }
                else {
                    viewModelEditingFlagGetEditMe = editButton.getResources().getString(R.string.common_edit);
                }
                    notEditing = !androidxDatabindingViewDataBindingSafeUnboxViewModelEditingFlagGet;
            }
        }
        // ACH state is only read here when the view model has no bank account
        if ((dirtyFlags & 0x100L) != 0) {

                // Example: only hasBankAccount changes, to false (bit 0x1). 0x36 did not match, so
                // ACH was not read above, yet the title is hasBankAccount || ACH and needs it.
                // When hasBankAccount is true, the title is true anyway and this read is skipped.
                if (viewModel != null) {
                    viewModelAchEnabled = viewModel.getAchEnabled();
                }
                updateRegistration(2, viewModelAchEnabled);
                if (viewModelAchEnabled != null) {
                    androidxLifecycleViewModelAchEnabledGet = viewModelAchEnabled.get();
                }
            // The ACH branch bits still need a 0x36 input, so a change to hasBankAccount alone
            // updates the title but not the bank account row.
            if((dirtyFlags & 0x36L) != 0) {
                if(androidxLifecycleViewModelAchEnabledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        boolean showTitle = false;
        if ((dirtyFlags & 0x35L) != 0) {
            // Trace after invalidateAll (0x20): both values are read. No bank account with ACH on
            // shows the title; neither one hides it.
            showTitle = androidxDatabindingViewDataBindingSafeUnboxViewModelHasBankAccountGet || androidxLifecycleViewModelAchEnabledGet;
        }
        boolean showBankAccountLayout = false;
        if ((dirtyFlags & 0x80L) != 0) {
                // Registered in slot 1, separately from slot 3, even though both come from
                // getEditMode.
                LiveData<?> viewModelEditModeDataForAch = null;

                if (viewModel != null) {
                    viewModelEditModeDataForAch = viewModel.getEditMode();
                }
                updateLiveDataRegistration(1, viewModelEditModeDataForAch);

                // The row is visible only while not editing; a null model or value counts as not
                // editing.
                showBankAccountLayout = !safeUnbox(viewModelEditModeDataForAch != null ? (Boolean) viewModelEditModeDataForAch.getValue() : null);
        }
        // Forces the row hidden when ACH is off, so it shows only with ACH on and edit mode off.
        if ((dirtyFlags & 0x36L) == 0 || !androidxLifecycleViewModelAchEnabledGet) {
            showBankAccountLayout = false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached at construction and on any later invalidateAll only.
            ViewClickBinder.setClickListener(this.bankAccountLayout, mCallback3);
            ViewClickBinder.setClickListener(this.creditCardLayout, mCallback2);
            ViewClickBinder.setClickListener(this.editButton, mCallback1);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            BindingAdapters.bindVisible(this.bankAccountLayout, showBankAccountLayout);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The credit card row and the button text share 0x38 because both come only from the
            // slot 3 edit mode.
            BindingAdapters.bindVisible(this.creditCardLayout, notEditing);
            TextViewBindingAdapter.setText(this.editButton, viewModelEditingFlagGetEditMe);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // List visibility follows hasBankAccount alone (0x31), so an ACH or edit mode change
            // leaves it as it is.
            BindingAdapters.bindVisible(this.paymentOptionsList, androidxDatabindingViewDataBindingSafeUnboxViewModelHasBankAccountGet);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            BindingAdapters.bindVisible(this.titleView, showTitle);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ManagePaymentOptionsViewModel viewModel = mViewModel;
        // 1 calls toggleEditMode, 2 calls launchCreditCardPayment and 3 calls launchAchPayment on
        // the current model; with no model set, each click does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.toggleEditMode();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.launchCreditCardPayment();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.launchAchPayment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
