/*
 * Binds the add-service-record form to an AddRecordViewModel in both directions: view-model values
 * flow into six text views and four error layouts, and typing in dateInput, mileageInput and
 * costInput writes back into the view model. Each observable value is registered under a local id
 * from 0 to 8, and a change reaches onFieldChange, which ORs one bit into mDirtyFlags and lets the
 * base class schedule a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the values whose bit (or the view-model or full-rebind bit) is set, and writes
 * them into the views. Clicks on three views go through ClickCallback objects to handleClick,
 * which maps each source id to a view-model action.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

/**
 * Holds the view model in the inherited mViewModel field and implements ClickHandler so the three
 * ClickCallback listeners built in the constructor route clicks back to handleClick.
 */
public class FragmentServiceAddBindingImpl extends FragmentServiceAddBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no sub-bindings to create.
        sIncludes = null;
        // Maps ids of views without binding tags to slots after the tagged views 1 to 11: message
        // goes to slot 12 and notes_layout to slot 13; both reach super, but nothing in this class
        // binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 12);
        sViewsWithIds.put(R.id.notes_layout, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Runs from the text watcher installed in the 0x400 block on each text change of dateInput,
     * storing the current text in the view model's notes ObservableField; with a null view model
     * or a null field the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener dateInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input text back to viewModel.getNotes()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateInput);
            // Reads mViewModel once into a local so the null check and the write use the same
            // object even if setViewModel runs in between.
            com.melneren.oneapp.ui.service.add.AddRecordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelViewStateNotes = viewModel.getNotes();
                if (viewModelViewStateNotes != null) {
                    // The set notifies local id 0, so onFieldChange sets bit 0x1 and the next
                    // executeBindings writes the same text back into dateInput.
                    viewModelViewStateNotes.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for mileageInput; setValue on a MutableLiveData must run on the main thread,
     * which holds for text-watcher callbacks.
     */
    private androidx.databinding.InverseBindingListener mileageInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input text back to viewModel.getMileage()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mileageInput);
            com.melneren.oneapp.ui.service.add.AddRecordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMileage = viewModel.getMileage();
                if (viewModelMileage != null) {
                    viewModelMileage.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes costInput's text into getProvider(); executeBindings registers that LiveData under
     * local id 1, so the change returns as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener costInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input text back to viewModel.getProvider()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(costInput);
            com.melneren.oneapp.ui.service.add.AddRecordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelProvider = viewModel.getProvider();
                if (viewModelProvider != null) {
                    viewModelProvider.setValue(callbackArg_0);
                }
            }
        }
    };
    // one bit per observed field, 0x200 for the view model, 0x400 for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentServiceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array: slot 0 is the root, slots 1
        // to 11 come from the tagged views, and slots 12 and 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentServiceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable ids (0 to 8) used by onFieldChange and the
        // registration calls; the cast order must follow the superclass parameter order, so
        // bindings[12] (message) goes in fourth place.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each view, leaving the tags free
        // for other use.
        this.submitButton.setTag(null);
        this.categoryDropdown.setTag(null);
        this.categoryDropdownLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.dateInput.setTag(null);
        this.mileageInput.setTag(null);
        this.costLayout.setTag(null);
        this.costInput.setTag(null);
        this.mileageLayout.setTag(null);
        this.shopDropdown.setTag(null);
        this.shopLayout.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        // Source ids must match the cases in handleClick: 3 for submitButton (created
        // above), 1 for categoryDropdown, 2 for shopDropdown.
        mCallback9 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback10 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which installs the click
        // listeners and text watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits, which is enough because
                // every mask in executeBindings includes 0x400; for example, 0x400 & 0x680 is
                // 0x400, which is not zero.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; it resets the field to 0 when it runs.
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
        // 109 is the only variable id this binding accepts; any other id returns false and leaves
        // the view model unchanged.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.service.add.AddRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.service.add.AddRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every view-model mask, so the next pass re-reads and re-registers all
            // values against the new object; the 0x400 listeners are not reinstalled because they
            // read mViewModel at event time.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to the registration calls in executeBindings, not the name of
     * the handler: id 1 is registered to getProvider(), id 2 to getMileage(), id 3 to
     * getServiceDateString(), and id 5 to getServicesString().
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStateNotes((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelMileage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelProvider((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelServicesError((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelServicesText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDateError((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMileageError((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelProviderError((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 8 mark nothing and return false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole value; returning true after setting the bit tells
     * the base class to request a rebind.
     */
    private boolean onChangeViewModelViewStateNotes(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelViewStateNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the block with mask 0x602, which reads getProvider() and sets costInput.
     */
    private boolean onChangeViewModelMileage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the block with mask 0x604, which reads getMileage() and sets mileageInput.
     */
    private boolean onChangeViewModelProvider(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelProvider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelServiceDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServicesError(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelServicesError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServicesText(androidx.lifecycle.LiveData<java.lang.String> ViewModelServicesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateError(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelDateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileageError(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMileageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderError(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelProviderError, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a skipped block or a null view model leaves it
        // null, and the matching view then receives null.
        java.lang.String viewModelServicesTextGetValue = null;
        java.lang.Integer viewModelServicesErrorGetValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelViewStateNotes = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelServicesError = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelDateError = null;
        java.lang.CharSequence viewModelMileageGetValue = null;
        java.lang.String viewModelServiceDateTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelProviderError = null;
        java.lang.CharSequence viewModelProviderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServiceDateText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMileageError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServicesText = null;
        java.lang.Integer viewModelDateErrorGetValue = null;
        java.lang.Integer viewModelProviderErrorGetValue = null;
        boolean viewModelEditMode = false;
        java.lang.CharSequence viewModelViewStateNotesGet = null;
        java.lang.Integer viewModelMileageErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMileage = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelProvider = null;
        java.lang.String localizeStringViewModelEditModeCommonServiceRecordCommonAddServiceRecord = null;
        com.melneren.oneapp.ui.service.add.AddRecordViewModel viewModel = mViewModel;

        // 0x601 combines the notes bit 0x1 with the view-model bit 0x200 and the full-rebind bit
        // 0x400.
        if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNotes()
                    viewModelViewStateNotes = viewModel.getNotes();
                }
            // The registration sits outside the null check; with a null view model it passes null,
            // which drops the listener held at id 0 so the old field stops triggering rebinds.
            updateRegistration(0, viewModelViewStateNotes);

                if (viewModelViewStateNotes != null) {
                    // read viewModel.getNotes().get()
                    viewModelViewStateNotesGet = viewModelViewStateNotes.get();
                }
        }
        // Example: a change to the provider LiveData sets only 0x2, so this block runs, while the
        // block with mask 0x604 is skipped.
        if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getProvider()
                    viewModelProvider = viewModel.getProvider();
                }
                // A LiveData registered here is observed only while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(1, viewModelProvider);


                if (viewModelProvider != null) {
                    // read viewModel.getProvider().getValue()
                    viewModelProviderGetValue = viewModelProvider.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMileage()
                    viewModelMileage = viewModel.getMileage();
                }
                updateLiveDataRegistration(2, viewModelMileage);


                if (viewModelMileage != null) {
                    // read viewModel.getMileage().getValue()
                    viewModelMileageGetValue = viewModelMileage.getValue();
                }
        }
        // The service date string ends up as the text of categoryDropdown.
        if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getServiceDateText()
                    viewModelServiceDateText = viewModel.getServiceDateString();
                }
                updateLiveDataRegistration(3, viewModelServiceDateText);


                if (viewModelServiceDateText != null) {
                    // read viewModel.getServiceDateText().getValue()
                    viewModelServiceDateTextGetValue = viewModelServiceDateText.getValue();
                }
        }
        // isEditMode() is a plain getter with no registration, so the title it selects
        // (service_record when true, add_service_record otherwise, looked up through errorText's
        // resources) refreshes only on bit 0x200 or 0x400.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditMode()
                    viewModelEditMode = viewModel.isEditMode();
                }
            if((dirtyFlags & 0x600L) != 0) {
                if(viewModelEditMode) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isEditMode() ? @string/service_record : @string/add_service_record
                localizeStringViewModelEditModeCommonServiceRecordCommonAddServiceRecord = ((viewModelEditMode) ? (errorText.getResources().getString(R.string.service_record)) : (errorText.getResources().getString(R.string.add_service_record)));
        }
        // The services error feeds bindErrorRes on shopLayout.
        if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getServicesError()
                    viewModelServicesError = viewModel.getServicesError();
                }
                updateLiveDataRegistration(4, viewModelServicesError);


                if (viewModelServicesError != null) {
                    // read viewModel.getServicesError().getValue()
                    viewModelServicesErrorGetValue = viewModelServicesError.getValue();
                }
        }
        // The services string becomes the text of shopDropdown.
        if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getServicesText()
                    viewModelServicesText = viewModel.getServicesString();
                }
                updateLiveDataRegistration(5, viewModelServicesText);


                if (viewModelServicesText != null) {
                    // read viewModel.getServicesText().getValue()
                    viewModelServicesTextGetValue = viewModelServicesText.getValue();
                }
        }
        // The date error feeds bindErrorRes on categoryDropdownLayout.
        if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDateError()
                    viewModelDateError = viewModel.getDateError();
                }
                updateLiveDataRegistration(6, viewModelDateError);


                if (viewModelDateError != null) {
                    // read viewModel.getDateError().getValue()
                    viewModelDateErrorGetValue = viewModelDateError.getValue();
                }
        }
        // The mileage error feeds bindErrorRes on costLayout.
        if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMileageError()
                    viewModelMileageError = viewModel.getMileageError();
                }
                updateLiveDataRegistration(7, viewModelMileageError);


                if (viewModelMileageError != null) {
                    // read viewModel.getMileageError().getValue()
                    viewModelMileageErrorGetValue = viewModelMileageError.getValue();
                }
        }
        // 0x700 is the provider-error bit 0x100 plus 0x600; the value feeds bindErrorRes on
        // mileageLayout.
        if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getProviderError()
                    viewModelProviderError = viewModel.getProviderError();
                }
                updateLiveDataRegistration(8, viewModelProviderError);


                if (viewModelProviderError != null) {
                    // read viewModel.getProviderError().getValue()
                    viewModelProviderErrorGetValue = viewModelProviderError.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full rebind, because the callbacks and inverse listeners read
            // mViewModel when they fire and do not depend on which view model is set.
            ViewClickBinder.setOnClickListener(this.submitButton, mCallback11);
            ViewClickBinder.setOnClickListener(this.categoryDropdown, mCallback9);
            // Applies service_notes_regex to dateInput; costInput gets service_provider_regex, and
            // mileageInput gets no regex.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindRegex(this.dateInput, dateInput.getResources().getString(R.string.service_notes_regex));
            // Installs only the inverse listener, so every text change on dateInput writes back
            // through dateInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mileageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mileageInputandroidTextAttrChanged);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindRegex(this.costInput, costInput.getResources().getString(R.string.service_provider_regex));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.costInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, costInputandroidTextAttrChanged);
            ViewClickBinder.setOnClickListener(this.shopDropdown, mCallback10);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // View writes come after all the reads, each guarded by the same mask as the read that
            // produced its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDropdown, viewModelServiceDateTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The Integer may be null when there is no view model or the LiveData has no value
            // yet.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindErrorRes(this.categoryDropdownLayout, viewModelDateErrorGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The text adapter leaves the view alone when the new text equals the current text, so
            // echoing the user's own edit back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, viewModelViewStateNotesGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageInput, viewModelMileageGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindErrorRes(this.costLayout, viewModelMileageErrorGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costInput, viewModelProviderGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindErrorRes(this.mileageLayout, viewModelProviderErrorGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDropdown, viewModelServicesTextGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindErrorRes(this.shopLayout, viewModelServicesErrorGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The edit-mode title chosen above is shown in errorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, localizeStringViewModelEditModeCommonServiceRecordCommonAddServiceRecord);
        }
    }
    // callback functions
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the ClickCallback that fired; the view model is read when the
        // click happens, a null view model makes the click a no-op, and ids other than 1 to 3 do
        // nothing.
        com.melneren.oneapp.ui.service.add.AddRecordViewModel viewModel;
        switch(sourceId) {
            case 3: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // Fires from submitButton.
                    viewModel.save();
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // Fires from categoryDropdown.
                    viewModel.confirmDate();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // Fires from shopDropdown.
                    viewModel.emitServicesOnce();
                }
                break;
            }
        }
    }
}
