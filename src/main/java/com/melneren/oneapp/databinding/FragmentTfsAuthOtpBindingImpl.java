/*
 * Concrete binding that keeps the one-time-code screen in step with four LiveData strings on the
 * view model and feeds typed text back. executeBindings subscribes each LiveData in its own
 * local-field slot and pushes the values into the views. When a subscribed LiveData changes,
 * onFieldChange sets that slot's dirty bit, so only the matching views are refreshed on the next
 * pass. Typing in the code input works in two directions: the text-changed callback passes the
 * text to submitOtp, and the inverse listener writes it into the otpCode LiveData.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.OnTextChanged;
import com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class FragmentTfsAuthOtpBindingImpl extends FragmentTfsAuthOtpBinding implements OnTextChanged.TextChangedHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enter_code_label, 5);
        sViewsWithIds.put(R.id.no_code_text, 6);
    }
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback47;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes the edited text back into viewModel.otpCode
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelOtpCodeJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode = null;
            // Nothing is written when the view model or its otpCode LiveData is null, so edits
            // made before a model is set are not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOtpCode = viewModel.getOtpCode();

                viewModelOtpCodeJavaLangObjectNull = (viewModelOtpCode) != (null);
                if (viewModelOtpCodeJavaLangObjectNull) {
                    viewModelOtpCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentTfsAuthOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTfsAuthOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, one for each LiveData slot 0 to 3 registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[6]
            , (TextInputLayout) bindings[3]
            );
        this.codeLabel.setTag(null);
        this.noCodeText.setTag(null);
        this.codeInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings. A full invalidation therefore
            // refreshes all four texts and also attaches the text watcher, which no other bit
            // does.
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
        if (109 == variableId) {
            setViewModel((TFSAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TFSAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every refresh mask. Switching models re-reads all four LiveData
            // objects and moves each subscription to the new model's instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateLiveDataRegistration: 0 is messageText, 1
        // errorText, 2 destination and 3 otpCode. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTimerChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtpCode, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and returns false,
        // leaving no rebind scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimerChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageText, int fieldId) {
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
        // Flags are taken and cleared under the lock before the model is read, so updates that
        // arrive mid-pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDestinationGetValue = null;
        java.lang.String viewModelMessageTextGetValue = null;
        java.lang.String viewModelErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;
        java.lang.String viewModelOtpCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDestination = null;
        com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;

        // Mask 0x3f is every bit, so any pending change enters the block. Each inner mask is one
        // LiveData bit plus 0x10 and 0x20. Example: after errorText gets a new value only 0x2 is
        // set, so only 0x32 matches and only the error on codeInputLayout is rebound.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelMessageText = viewModel.getMessageText();
                }
                // Registering even when the LiveData is null drops the old subscription in slot 0,
                // so a replaced or missing model stops triggering updates.
                updateLiveDataRegistration(0, viewModelMessageText);

                if (viewModelMessageText != null) {
                    viewModelMessageTextGetValue = viewModelMessageText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getErrorText();
                }
                updateLiveDataRegistration(1, viewModelErrorText);

                if (viewModelErrorText != null) {
                    viewModelErrorTextGetValue = viewModelErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelDestination = viewModel.getDestination();
                }
                updateLiveDataRegistration(2, viewModelDestination);

                if (viewModelDestination != null) {
                    viewModelDestinationGetValue = viewModelDestination.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelOtpCode = viewModel.getOtpCode();
                }
                updateLiveDataRegistration(3, viewModelOtpCode);

                if (viewModelOtpCode != null) {
                    viewModelOtpCodeGetValue = viewModelOtpCode.getValue();
                }
            }
        }
        // Views are set only after all reads. Each one is guarded by the same mask that decided
        // whether its value was read, so no view is set from a value left null by a skipped read.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeLabel, viewModelDestinationGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noCodeText, viewModelMessageTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Writing otpCode back into the field that produced it does not loop with the inverse
            // listener, because TextViewBindingAdapter.setText leaves the view alone when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelOtpCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // One watcher carries both the change callback and the inverse listener. Passing null
            // for the before and after hooks leaves them unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback47, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The error string goes through the app's own adapter on the layout rather than
            // setText, so how a null error is shown depends on BindingAdapters.bindErrorText.
            BindingAdapters.bindErrorText(this.codeInputLayout, viewModelErrorTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Each edit, including programmatic ones, passes the whole current text to submitOtp. With
        // no model set, the edit is ignored.
        java.lang.CharSequence cCallbackArg0 = callbackArg_0;
        com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitOtp(cCallbackArg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.messageText
        flag 1 (0x2L): viewModel.errorText
        flag 2 (0x4L): viewModel.destination
        flag 3 (0x8L): viewModel.otpCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
