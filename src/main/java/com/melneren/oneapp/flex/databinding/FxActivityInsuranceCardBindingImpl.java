/*
 * Binds an insurance-card form to FXInsuranceCardViewModel: three text inputs with their error
 * messages, an edit switch for the inputs, a hint label and an enable flag for the button. Changes
 * to the nine observables under the view model's InsuranceCardUI reach onFieldChange, which sets
 * one bit each in mDirtyFlags; setViewModel and invalidateAll set two more bits. executeBindings
 * takes and clears those bits, re-reads only the observables whose mask matches, re-registers
 * listeners on them and pushes the values into the views. The three inverse listeners carry typed
 * text the other way, into the same ObservableFields, which then return through the dirty-flag
 * path.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.binding.BindingAdapters;
import com.melneren.oneapp.flex.model.entity.registration.InsuranceCardUI;
import com.melneren.oneapp.flex.ui.registration.FXInsuranceCardViewModel;

/**
 * Concrete binding for the insurance-card layout; the view fields and mViewModel come from the
 * superclass, while this class owns the dirty-flag state and all change handling.
 */
public class FxActivityInsuranceCardBindingImpl extends FxActivityInsuranceCardBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, with no expression bound to them, get fixed slots after the
        // tagged slots 0–8: the title goes to slot 9 and the top shadow view to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvInsuranceTitle, 9);
        sViewsWithIds.put(ViewIds.viewTopShadow, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView01;
    // Inverse Binding Event Handlers
    private InverseBindingListener expiryChangedListener = new InverseBindingListener() {
        // Runs when the text watcher on expiryEditText reports an edit. It walks viewModel, then
        // insuranceCardUI, then expiry, and stops quietly at the first null link, so typed text is
        // dropped while no view model is bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.insuranceCardUI.expiry: writes the edited text back into the field
            String callbackArg_0 = TextViewBindingAdapter.getTextString(expiryEditText);
            // localize variables for thread safety
            // viewModel.insuranceCardUI.expiry != null
            boolean viewModelInsuranceCardUIExpiryJavaLangObjectNull = false;
            // viewModel
            FXInsuranceCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.insuranceCardUI
                InsuranceCardUI viewModelInsuranceCardUI = viewModel.getInsuranceCardUI();
                // viewModel.insuranceCardUI != null
                boolean viewModelInsuranceCardUIJavaLangObjectNull = false;

                viewModelInsuranceCardUIJavaLangObjectNull = (viewModelInsuranceCardUI) != (null);
                if (viewModelInsuranceCardUIJavaLangObjectNull) {




                    // viewModel.insuranceCardUI.expiry
                    ObservableField<String> viewModelInsuranceCardUIExpiry = viewModelInsuranceCardUI.getExpiry();

                    viewModelInsuranceCardUIExpiryJavaLangObjectNull = (viewModelInsuranceCardUIExpiry) != (null);
                    if (viewModelInsuranceCardUIExpiryJavaLangObjectNull) {




                        // Setting the field notifies onChangeExpiry, which marks flag 0x10 and
                        // schedules a rebind that writes the same text back into expiryEditText.
                        // TextViewBindingAdapter.setText leaves the view alone when the text is
                        // unchanged, so the round trip ends there.
                        viewModelInsuranceCardUIExpiry.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same inverse path as expiryChangedListener, from companyNameEditText into
     * insuranceCardUI.companyName; the write comes back through flag 0x100.
     */
    private InverseBindingListener companyNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.insuranceCardUI.companyName: writes the edited text back into the field
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyNameEditText);
            // localize variables for thread safety
            // viewModel.insuranceCardUI.companyName != null
            boolean viewModelInsuranceCardUICompanyNameJavaLangObjectNull = false;
            // viewModel
            FXInsuranceCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.insuranceCardUI
                InsuranceCardUI viewModelInsuranceCardUI = viewModel.getInsuranceCardUI();
                // viewModel.insuranceCardUI != null
                boolean viewModelInsuranceCardUIJavaLangObjectNull = false;

                viewModelInsuranceCardUIJavaLangObjectNull = (viewModelInsuranceCardUI) != (null);
                if (viewModelInsuranceCardUIJavaLangObjectNull) {




                    // viewModel.insuranceCardUI.companyName
                    ObservableField<String> viewModelInsuranceCardUICompanyName = viewModelInsuranceCardUI.getCompanyName();

                    viewModelInsuranceCardUICompanyNameJavaLangObjectNull = (viewModelInsuranceCardUICompanyName) != (null);
                    if (viewModelInsuranceCardUICompanyNameJavaLangObjectNull) {




                        viewModelInsuranceCardUICompanyName.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same inverse path, from policyNumberEditText into insuranceCardUI.policyNumber; the write
     * comes back through flag 0x2.
     */
    private InverseBindingListener policyNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.insuranceCardUI.policyNumber: writes the edited text back into the field
            String callbackArg_0 = TextViewBindingAdapter.getTextString(policyNumberEditText);
            // localize variables for thread safety
            // viewModel.insuranceCardUI.policyNumber != null
            boolean viewModelInsuranceCardUIPolicyNumberJavaLangObjectNull = false;
            // viewModel
            FXInsuranceCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.insuranceCardUI
                InsuranceCardUI viewModelInsuranceCardUI = viewModel.getInsuranceCardUI();
                // viewModel.insuranceCardUI != null
                boolean viewModelInsuranceCardUIJavaLangObjectNull = false;

                viewModelInsuranceCardUIJavaLangObjectNull = (viewModelInsuranceCardUI) != (null);
                if (viewModelInsuranceCardUIJavaLangObjectNull) {




                    // viewModel.insuranceCardUI.policyNumber
                    ObservableField<String> viewModelInsuranceCardUIPolicyNumber = viewModelInsuranceCardUI.getPolicyNumber();

                    viewModelInsuranceCardUIPolicyNumberJavaLangObjectNull = (viewModelInsuranceCardUIPolicyNumber) != (null);
                    if (viewModelInsuranceCardUIPolicyNumberJavaLangObjectNull) {




                        viewModelInsuranceCardUIPolicyNumber.set(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills an 11-slot array. Slots 0–8 come from the
     * views tagged in the layout and slots 9–10 from sViewsWithIds. The private constructor then
     * casts each slot to its view type.
     */
    public FxActivityInsuranceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FxActivityInsuranceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots the base class keeps for updateRegistration,
        // matching local field ids 0–8 handled in onFieldChange.
        super(bindingComponent, root, 9
            , (MaterialButton) bindings[8]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // each view's tag free for other uses.
        this.button.setTag(null);
        this.expiryEditText.setTag(null);
        this.companyNameEditText.setTag(null);
        this.policyNumberEditText.setTag(null);
        this.expiryInputLayout.setTag(null);
        this.companyNameInputLayout.setTag(null);
        this.policyNumberInputLayout.setTag(null);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.textView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, so the views show model values only after that pending bind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 10 alone is enough, because every field mask
                // in executeBindings contains 0x400, and it is the only flag that installs the
                // text watchers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing. A value of the wrong type fails the cast with ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FXInsuranceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FXInsuranceCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 (0x200) is in every field mask, so the next bind re-reads all nine
            // observables from the new view model and moves each listener registration onto them.
            // The text watchers are not reinstalled because 0x400 stays clear.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // n handles the observable registered at slot n. An unknown id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeBtEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePolicyNumber((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePolicyExpiryError((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeEnableEdit((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeExpiry((ObservableField<String>) object, fieldId);
            case 5:
                return onChangePolicyNumberError((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeInsuranceHint((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeCompanyNameError((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeCompanyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, and only for the all-properties id that ObservableField
     * and ObservableBoolean send on set. Returning true lets the base class request a rebind;
     * returning false leaves the views untouched.
     */
    private boolean onChangeBtEnable(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyNumber(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyExpiryError(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableEdit(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpiry(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyNumberError(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsuranceHint(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyNameError(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field change that arrives during this
        // bind therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceCardUI viewModelInsuranceCardUI = null;
        ObservableBoolean viewModelInsuranceCardUIBtEnable = null;
        boolean viewModelInsuranceCardUIBtEnableGet = false;
        ObservableField<String> viewModelInsuranceCardUIPolicyNumber = null;
        String viewModelInsuranceCardUIPolicyNumberGet = null;
        ObservableField<String> viewModelInsuranceCardUIPolicyExpiryError = null;
        String viewModelInsuranceCardUIPolicyExpiryErrorGet = null;
        ObservableBoolean viewModelInsuranceCardUIEnableEdit = null;
        boolean viewModelInsuranceCardUIEnableEditGet = false;
        ObservableField<String> viewModelInsuranceCardUIExpiry = null;
        String viewModelInsuranceCardUIExpiryGet = null;
        ObservableField<String> viewModelInsuranceCardUIPolicyNumberError = null;
        String viewModelInsuranceCardUIPolicyNumberErrorGet = null;
        ObservableField<String> viewModelInsuranceCardUIInsuranceHint = null;
        String viewModelInsuranceCardUIInsuranceHintGet = null;
        ObservableField<String> viewModelInsuranceCardUICompanyNameError = null;
        String viewModelInsuranceCardUICompanyNameErrorGet = null;
        ObservableField<String> viewModelInsuranceCardUICompanyName = null;
        String viewModelInsuranceCardUICompanyNameGet = null;
        // field currentViewModelValue
        final FXInsuranceCardViewModel currentViewModelValue = mViewModel;
        // 0x7ff covers flags 0–10, so any pending bit reaches the read phase. With no view model
        // every read below is skipped and the values keep their defaults: false for the booleans
        // and null for the strings.
        if ((dirtyFlags & 0x7ffL) != 0) {

                if (currentViewModelValue != null) {
                    // read viewModel.insuranceCardUI
                    viewModelInsuranceCardUI = currentViewModelValue.getInsuranceCardUI();
                }

            // Each mask is 0x600 plus one field bit, so a field is re-read when it changed itself,
            // when the view model was replaced, or on full invalidation. For example, a btEnable
            // change alone gives 0x1 & 0x601 = 0x1, while 0x1 & 0x602 = 0, so policyNumber is
            // skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModelInsuranceCardUI != null) {
                        // read viewModel.insuranceCardUI.btEnable
                        viewModelInsuranceCardUIBtEnable = viewModelInsuranceCardUI.getBtEnable();
                    }
                    // Registration moves slot 0 onto the current btEnable observable, or clears it
                    // when that is null, so an observable from a replaced view model no longer
                    // marks this binding dirty.
                    updateRegistration(0, viewModelInsuranceCardUIBtEnable);

                if (viewModelInsuranceCardUIBtEnable != null) {
                    // read viewModel.insuranceCardUI.btEnable.get()
                    viewModelInsuranceCardUIBtEnableGet = viewModelInsuranceCardUIBtEnable.get();
                }
            }
            // A typed policy number comes back here: its set marks 0x2, and 0x2 & 0x602 is
            // nonzero, so only this block and the policyNumberEditText update below run.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModelInsuranceCardUI != null) {
                        // read viewModel.insuranceCardUI.policyNumber
                        viewModelInsuranceCardUIPolicyNumber = viewModelInsuranceCardUI.getPolicyNumber();
                    }
                    updateRegistration(1, viewModelInsuranceCardUIPolicyNumber);

                if (viewModelInsuranceCardUIPolicyNumber != null) {
                    // read viewModel.insuranceCardUI.policyNumber.get()
                    viewModelInsuranceCardUIPolicyNumberGet = viewModelInsuranceCardUIPolicyNumber.get();
                }
            }
            // policyExpiryError feeds the error shown on expiryInputLayout rather than a view of
            // its own.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModelInsuranceCardUI != null) {
                        // read viewModel.insuranceCardUI.policyExpiryError
                        viewModelInsuranceCardUIPolicyExpiryError = viewModelInsuranceCardUI.getPolicyExpiryError();
                    }
                    updateRegistration(2, viewModelInsuranceCardUIPolicyExpiryError);

                if (viewModelInsuranceCardUIPolicyExpiryError != null) {
                    // read viewModel.insuranceCardUI.policyExpiryError.get()
                    viewModelInsuranceCardUIPolicyExpiryErrorGet = viewModelInsuranceCardUIPolicyExpiryError.get();
                }
            }
            // enableEdit is one value read on 0x608 and later applied to all three input layouts.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModelInsuranceCardUI != null) {
                        // read viewModel.insuranceCardUI.enableEdit
                        viewModelInsuranceCardUIEnableEdit = viewModelInsuranceCardUI.getEnableEdit();
                    }
                    updateRegistration(3, viewModelInsuranceCardUIEnableEdit);

                if (viewModelInsuranceCardUIEnableEdit != null) {
                    // read viewModel.insuranceCardUI.enableEdit.get()
                    viewModelInsuranceCardUIEnableEditGet = viewModelInsuranceCardUIEnableEdit.get();
                }
            }
            // The expiry value read here goes into expiryEditText, the same view that
            // expiryChangedListener reads from.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModelInsuranceCardUI != null) {
                        // read viewModel.insuranceCardUI.expiry
                        viewModelInsuranceCardUIExpiry = viewModelInsuranceCardUI.getExpiry();
                    }
                    updateRegistration(4, viewModelInsuranceCardUIExpiry);

                if (viewModelInsuranceCardUIExpiry != null) {
                    // read viewModel.insuranceCardUI.expiry.get()
                    viewModelInsuranceCardUIExpiryGet = viewModelInsuranceCardUIExpiry.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModelInsuranceCardUI != null) {
                        // read viewModel.insuranceCardUI.policyNumberError
                        viewModelInsuranceCardUIPolicyNumberError = viewModelInsuranceCardUI.getPolicyNumberError();
                    }
                    updateRegistration(5, viewModelInsuranceCardUIPolicyNumberError);

                if (viewModelInsuranceCardUIPolicyNumberError != null) {
                    // read viewModel.insuranceCardUI.policyNumberError.get()
                    viewModelInsuranceCardUIPolicyNumberErrorGet = viewModelInsuranceCardUIPolicyNumberError.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModelInsuranceCardUI != null) {
                        // read viewModel.insuranceCardUI.insuranceHint
                        viewModelInsuranceCardUIInsuranceHint = viewModelInsuranceCardUI.getInsuranceHint();
                    }
                    updateRegistration(6, viewModelInsuranceCardUIInsuranceHint);

                if (viewModelInsuranceCardUIInsuranceHint != null) {
                    // read viewModel.insuranceCardUI.insuranceHint.get()
                    viewModelInsuranceCardUIInsuranceHintGet = viewModelInsuranceCardUIInsuranceHint.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModelInsuranceCardUI != null) {
                        // read viewModel.insuranceCardUI.companyNameError
                        viewModelInsuranceCardUICompanyNameError = viewModelInsuranceCardUI.getCompanyNameError();
                    }
                    updateRegistration(7, viewModelInsuranceCardUICompanyNameError);

                if (viewModelInsuranceCardUICompanyNameError != null) {
                    // read viewModel.insuranceCardUI.companyNameError.get()
                    viewModelInsuranceCardUICompanyNameErrorGet = viewModelInsuranceCardUICompanyNameError.get();
                }
            }
            // 0x700 is 0x400 | 0x200 | 0x100: flag 8 plus the two shared flags.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModelInsuranceCardUI != null) {
                        // read viewModel.insuranceCardUI.companyName
                        viewModelInsuranceCardUICompanyName = viewModelInsuranceCardUI.getCompanyName();
                    }
                    updateRegistration(8, viewModelInsuranceCardUICompanyName);

                if (viewModelInsuranceCardUICompanyName != null) {
                    // read viewModel.insuranceCardUI.companyName.get()
                    viewModelInsuranceCardUICompanyNameGet = viewModelInsuranceCardUICompanyName.get();
                }
            }
        }
        // With no view model or no btEnable observable the value stays false, so the button is
        // disabled.
        if ((dirtyFlags & 0x601L) != 0) {

            this.button.setEnabled(viewModelInsuranceCardUIBtEnableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.expiryEditText, viewModelInsuranceCardUIExpiryGet);
        }
        // Only a full invalidation sets 0x400. The inverse listeners are therefore attached by the
        // constructor's first bind, and again only when invalidateAll is called, never on field or
        // view model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.expiryEditText, null, null, null, expiryChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.companyNameEditText, null, null, null, companyNameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.policyNumberEditText, null, null, null, policyNumberChangedListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.companyNameEditText, viewModelInsuranceCardUICompanyNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.policyNumberEditText, viewModelInsuranceCardUIPolicyNumberGet);
        }
        // A null string is passed on when the error field or any object above it is missing; what
        // the layout then shows depends on BindingAdapters.setInputLayoutError.
        if ((dirtyFlags & 0x604L) != 0) {

            BindingAdapters.setInputLayoutError(this.expiryInputLayout, viewModelInsuranceCardUIPolicyExpiryErrorGet);
        }
        // One enableEdit value switches all three input layouts together; a missing value disables
        // all three.
        if ((dirtyFlags & 0x608L) != 0) {

            this.expiryInputLayout.setEnabled(viewModelInsuranceCardUIEnableEditGet);
            this.companyNameInputLayout.setEnabled(viewModelInsuranceCardUIEnableEditGet);
            this.policyNumberInputLayout.setEnabled(viewModelInsuranceCardUIEnableEditGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdapters.setInputLayoutError(this.companyNameInputLayout, viewModelInsuranceCardUICompanyNameErrorGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            BindingAdapters.setInputLayoutError(this.policyNumberInputLayout, viewModelInsuranceCardUIPolicyNumberErrorGet);
        }
        // The hint read under mask 0x640 is shown in textView.
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelInsuranceCardUIInsuranceHintGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.insuranceCardUI.btEnable
        flag 1 (0x2L): viewModel.insuranceCardUI.policyNumber
        flag 2 (0x4L): viewModel.insuranceCardUI.policyExpiryError
        flag 3 (0x8L): viewModel.insuranceCardUI.enableEdit
        flag 4 (0x10L): viewModel.insuranceCardUI.expiry
        flag 5 (0x20L): viewModel.insuranceCardUI.policyNumberError
        flag 6 (0x40L): viewModel.insuranceCardUI.insuranceHint
        flag 7 (0x80L): viewModel.insuranceCardUI.companyNameError
        flag 8 (0x100L): viewModel.insuranceCardUI.companyName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
