/*
 * Keeps the mileage-entry screen in step with a ScheduleMaintenanceMileageViewModel in both
 * directions. setViewModel, invalidateAll and changes in any of nine observed fields each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock. It re-reads only the model values whose masks overlap them and pushes them into the
 * submit button, the two text inputs and their layouts. Typed edits flow back to the model through
 * two inverse listeners, and the submit button's click callback calls the model's save.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageViewModel;

@SuppressWarnings("unchecked")
public class ActivityScheduleMaintenanceMileageBindingImpl extends ActivityScheduleMaintenanceMileageBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and its shadow are looked up by ID, at slots 6 and 7; slots 0 to 5 are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_shadow, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScheduleMaintenanceMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the five bound views and the two ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleMaintenanceMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding can register, matching local ids 0 to
        // 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.submitButton.setTag(null);
        this.mileageEditText.setTag(null);
        this.noteEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mileageLayout.setTag(null);
        this.noteLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll because the first executeBindings attaches it to the submit
        // button; the 1 comes back to handleClick as sourceId, which does not read it.
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 means a full rebind. It is the only bit that attaches the click listener
                // and text watchers, and every read mask also contains it, so all nine values are
                // fetched.
                mDirtyFlags = 0x400L;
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
        // 109 is the view-model variable's id, the same id setViewModel announces; any other id
        // changes nothing and returns false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every per-field mask, so a new model re-reads all nine values and
            // re-registers on its observables. Unlike bit 10, it does not re-attach listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each handler sets the matching bit. For example, slot 7 sets 0x80,
        // which only the mileage read and the mileageEditText text step test.
        switch (localFieldId) {
            case 0 :
                return onSubmitEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onNoteEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onNoteTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onNoteErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onNoteErrorEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onMileageErrorEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onMileageErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onMileageTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onMaxLengthChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(androidx.databinding.ObservableBoolean ViewModelSaveEnabled, int fieldId) {
        // A fieldId of 0 means the observable changed as a whole; other ids return false, so no
        // rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onNoteEnabledChanged(androidx.databinding.ObservableBoolean ViewModelPhoneNumberRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onNoteTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onNoteErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onNoteErrorEnabledChanged(androidx.databinding.ObservableBoolean ViewModelPhoneInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onMileageErrorEnabledChanged(androidx.databinding.ObservableBoolean ViewModelMileageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onMileageErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onMileageTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onMaxLengthChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // viewModel
        com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no model bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.save();
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: false, null text and a length of
        // 0.
        boolean viewModelSaveEnabledGet = false;
        boolean viewModelPhoneNumberRequiredGet = false;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelPhoneErrorMessageGetValue = null;
        boolean viewModelPhoneInvalidGet = false;
        boolean viewModelMileageErrorGet = false;
        java.lang.String viewModelErrorMessageGetValue = null;
        java.lang.String viewModelMileageGetValue = null;
        int viewModelMaxMileageGetValue = 0;
        ScheduleMaintenanceMileageViewModel viewModel = mViewModel;
        // 0x7ff covers bits 0 to 10; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is one field bit plus 0x600 (new model or full rebind). For example, dirty
            // 0x200 from setViewModel gives 0x200 & 0x601 != 0, so saveEnabled is read again.
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.saveEnabled
                ObservableBoolean viewModelSaveEnabled = viewModel != null ? viewModel.getSaveEnabled() : null;
                // Registering at slot 0 moves the observation to the current observable, or drops
                // it when null, so later changes arrive as onFieldChange(0, ...).
                updateRegistration(0, viewModelSaveEnabled);
                if (viewModelSaveEnabled != null) {
                    // read viewModel.saveEnabled.get()
                    viewModelSaveEnabledGet = viewModelSaveEnabled.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.phoneNumberRequired
                ObservableBoolean viewModelPhoneNumberRequired = viewModel != null ? viewModel.getPhoneNumberRequired() : null;
                updateRegistration(1, viewModelPhoneNumberRequired);
                if (viewModelPhoneNumberRequired != null) {
                    viewModelPhoneNumberRequiredGet = viewModelPhoneNumberRequired.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.phoneNumber
                LiveData<java.lang.String> viewModelPhoneNumber = viewModel != null ? viewModel.getPhoneNumber() : null;
                // LiveData slots use updateLiveDataRegistration; LiveData is only observed while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(2, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.phoneErrorMessage
                LiveData<java.lang.String> viewModelPhoneErrorMessage = viewModel != null ? viewModel.getPhoneErrorMessage() : null;
                updateLiveDataRegistration(3, viewModelPhoneErrorMessage);
                if (viewModelPhoneErrorMessage != null) {
                    viewModelPhoneErrorMessageGetValue = viewModelPhoneErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.phoneInvalid
                ObservableBoolean viewModelPhoneInvalid = viewModel != null ? viewModel.getPhoneInvalid() : null;
                updateRegistration(4, viewModelPhoneInvalid);
                if (viewModelPhoneInvalid != null) {
                    viewModelPhoneInvalidGet = viewModelPhoneInvalid.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.mileageError
                ObservableBoolean viewModelMileageError = viewModel != null ? viewModel.getMileageError() : null;
                updateRegistration(5, viewModelMileageError);
                if (viewModelMileageError != null) {
                    viewModelMileageErrorGet = viewModelMileageError.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.errorMessage
                LiveData<java.lang.String> viewModelErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(6, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.mileage
                LiveData<java.lang.String> viewModelMileage = viewModel != null ? viewModel.getMileage() : null;
                updateLiveDataRegistration(7, viewModelMileage);
                if (viewModelMileage != null) {
                    // read viewModel.mileage.getValue()
                    viewModelMileageGetValue = viewModelMileage.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.maxMileage
                LiveData<java.lang.Integer> viewModelMaxMileage = viewModel != null ? viewModel.getMaxMileage() : null;
                updateLiveDataRegistration(8, viewModelMaxMileage);
                // safeUnbox turns a missing model, a missing LiveData or a null value into 0.
                viewModelMaxMileageGetValue = ViewDataBinding.safeUnbox(viewModelMaxMileage != null ? viewModelMaxMileage.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Uses the same mask as the read, so the button's enabled state only changes when
            // saveEnabled or the model did.
            this.submitButton.setEnabled(viewModelSaveEnabledGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only on bit 10, so the listeners are wired once per full rebind and survive
            // model changes; the text listeners read mViewModel at call time.
            ViewClickBinder.setOnClickListener(this.submitButton, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mileageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mileageTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteTextListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Max length is set before the text, so the limit now in force applies to the text
            // written next.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mileageEditText, viewModelMaxMileageGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The adapter skips the write when the text already matches, which keeps the round
            // trip through mileageTextListener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageEditText, viewModelMileageGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // noteEditText shows viewModel.phoneNumber, the same LiveData its inverse listener
            // writes to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mileageLayout.setErrorEnabled(viewModelMileageErrorGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mileageLayout.setError(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Visibility of noteLayout follows phoneNumberRequired through the project's
            // bindVisible adapter.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.noteLayout, viewModelPhoneNumberRequiredGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.noteLayout.setErrorEnabled(viewModelPhoneInvalidGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.noteLayout.setError(viewModelPhoneErrorMessageGetValue);
        }
    }
    /**
     * Runs after each mileage edit and copies the field's text into viewModel.mileage, doing
     * nothing when the model or its LiveData is null. Setting the LiveData fires
     * onMileageTextChanged, and the next rebind writes the same text back, which setText treats as
     * no change.
     */
    private androidx.databinding.InverseBindingListener mileageTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mileage.getValue()
            //         is viewModel.mileage.setValue((java.lang.String) mileageText)
            java.lang.String mileageText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mileageEditText);
            // viewModel
            com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageViewModel viewModel = mViewModel;
            // viewModel.mileage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMileage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mileage != null
            boolean viewModelMileageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMileage = viewModel.getMileage();

                viewModelMileageJavaLangObjectNull = (viewModelMileage) != (null);
                if (viewModelMileageJavaLangObjectNull) {

                    viewModelMileage.setValue(((java.lang.String) (mileageText)));
                }
            }
        }
    };
    /**
     * Same as mileageTextListener, but for noteEditText and viewModel.phoneNumber.
     */
    private androidx.databinding.InverseBindingListener noteTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) noteText)
            java.lang.String noteText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEditText);
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceMileageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.setValue(((java.lang.String) (noteText)));
                }
            }
        }
    };
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnabled
        flag 1 (0x2L): viewModel.phoneNumberRequired
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.phoneErrorMessage
        flag 4 (0x10L): viewModel.phoneInvalid
        flag 5 (0x20L): viewModel.mileageError
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel.mileage
        flag 8 (0x100L): viewModel.maxMileage
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
