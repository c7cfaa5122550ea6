/*
 * Binds the account security settings screen to a SecuritySettingsViewModel. Three
 * ObservableBooleans and a LiveData string from the model drive the visibility of the
 * authorization rows, the clickability of the authorization row, the switch's checked state and
 * the status text. A change only sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * takes and clears the bits under the instance lock and updates just the affected views. Toggling
 * the switch passes the new state to setBiometricEnabled, and clicking the authorization row calls
 * emitEvent.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.CheckedChangeCallback;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class ActivityAccountSecuritySettingsBindingImpl extends ActivityAccountSecuritySettingsBinding implements CheckedChangeCallback.CheckedChangeHandler, ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get slots 5 to 13 of the 14-slot bindings
        // array; slots 0 to 4 hold the views that carry bindings.
        sViewsWithIds.put(R.id.account_security_appbar, 5);
        sViewsWithIds.put(R.id.account_security_toolbar, 6);
        sViewsWithIds.put(R.id.authorization, 7);
        sViewsWithIds.put(R.id.login, 8);
        sViewsWithIds.put(R.id.account_security_login, 9);
        sViewsWithIds.put(R.id.biometric, 10);
        sViewsWithIds.put(R.id.account_security_biometric_login, 11);
        sViewsWithIds.put(R.id.account_security_authentif, 12);
        sViewsWithIds.put(R.id.messageauthentication, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4 has no public field; it is kept here because its visibility is bound to the same
     * value as the authorization row.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Both callbacks route back into this binding, CheckedChangeCallback to handleCheckedChanged
     * and ClickCallback to handleClick; their ids 1 and 2 are passed along but neither handler
     * reads them.
     */
    @Nullable
    private final android.widget.Switch.OnCheckedChangeListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Bit 0x1 marks the getEnabled observable, 0x2 observable slot 1, 0x4 the time label LiveData,
     * 0x8 observable slot 3, 0x10 a new model and 0x20 a full invalidation. The all-ones start
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountSecuritySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecuritySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable slot per bit 0x1 to 0x8; the array indices decide which
        // view fills each parameter, e.g. slot 3 becomes statusText and slot 1 the switch.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Switch) bindings[1]
            );
        this.authorization.setTag(null);
        this.authorizationSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.melneren.oneapp.generated.callback.CheckedChangeCallback(this, 1);
        mCallback16 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask in executeBindings includes it, so the next
                // pass re-reads all values and attaches the switch listener.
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
        // 109 is the only variable id taken; any other id returns false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.accountsettings.SecuritySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.accountsettings.SecuritySettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the new-model bit, which every read-mask includes, so all four model
            // values are re-read on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings; an unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBiometricEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthEnabled(androidx.databinding.ObservableBoolean ViewModelAuthEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchEnabled(androidx.databinding.ObservableBoolean ViewModelSwitchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBiometricEnabled(androidx.databinding.ObservableBoolean ViewModelBiometricEnabled, int fieldId) {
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
        // Zeroing the flags under the lock lets changes that arrive during this pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelAuthEnabledGet = false;
        com.melneren.oneapp.ui.accountsettings.SecuritySettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusTextGetValue = null;
        boolean viewModelSwitchEnabledGet = false;
        boolean viewModelBiometricEnabledGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1, 0x10 and 0x20. For example, when only the getEnabled observable fires,
            // the flags are 0x1: this block and the bindVisible calls run, while the 0x32, 0x34
            // and 0x38 checks fail, leaving the other views and the listener untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelAuthEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.getEnabled()
                        viewModelAuthEnabled = viewModel.getEnabled();
                    }
                    // Registering in slot 0 observes the object and drops the previous model's; a
                    // null model leaves the value false.
                    updateRegistration(0, viewModelAuthEnabled);


                    if (viewModelAuthEnabled != null) {
                        // read viewModel.getEnabled().get()
                        viewModelAuthEnabledGet = viewModelAuthEnabled.get();
                    }
            }
            // 0x32 is 0x2, 0x10 and 0x20; the value read here sets only whether the authorization
            // row is clickable.
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSwitchEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.getBiometricEnabled()
                        viewModelSwitchEnabled = viewModel.getBiometricEnabled();
                    }
                    updateRegistration(1, viewModelSwitchEnabled);


                    if (viewModelSwitchEnabled != null) {
                        // read viewModel.getBiometricEnabled().get()
                        viewModelSwitchEnabledGet = viewModelSwitchEnabled.get();
                    }
            }
            // 0x38 is 0x8, 0x10 and 0x20; the value read here sets only the switch's checked
            // state.
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelBiometricEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.getBiometricEnabled()
                        viewModelBiometricEnabled = viewModel.getBiometricEnabled();
                    }
                    updateRegistration(3, viewModelBiometricEnabled);


                    if (viewModelBiometricEnabled != null) {
                        // read viewModel.getBiometricEnabled().get()
                        viewModelBiometricEnabledGet = viewModelBiometricEnabled.get();
                    }
            }
            // 0x34 is 0x4, 0x10 and 0x20; a null model or LiveData leaves the text null.
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelStatusText = null;

                    if (viewModel != null) {
                        // read viewModel.getTimeLabel()
                        viewModelStatusText = viewModel.getTimeLabel();
                    }
                    updateLiveDataRegistration(2, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.getTimeLabel().getValue()
                        viewModelStatusTextGetValue = viewModelStatusText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter compares the new text with the current one and skips the set when they
            // match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both rows share one value and one mask, so they are always updated together.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.authorization, viewModelAuthEnabledGet);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.mboundView4, viewModelAuthEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Attaches mCallback16 and sets the row's clickable state from the slot 1 value, so a
            // false value stops the row from taking clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.authorization, mCallback16, viewModelSwitchEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter calls setChecked only when the value differs from the current state, so
            // an unchanged value does not reach the listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.authorizationSwitch, viewModelBiometricEnabledGet);
        }
        // attached after setChecked so the initial state does not fire the callback
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation; the null leaves no attribute-change listener, and
            // later model swaps keep the same callback because handleCheckedChanged reads
            // mViewModel at call time.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.authorizationSwitch, mCallback15, null);
        }
    }
    @Override
    public final void handleCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melneren.oneapp.ui.accountsettings.SecuritySettingsViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setBiometricEnabled(callbackArg_1);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melneren.oneapp.ui.accountsettings.SecuritySettingsViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emitEvent();
        }
    }


}
