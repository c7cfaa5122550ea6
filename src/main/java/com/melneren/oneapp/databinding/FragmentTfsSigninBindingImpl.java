/*
 * Two-way binds the sign-in screen to a TFSAuthViewModel. Seven LiveData fields of the view model
 * are observed in numbered slots: title and message resources, logo, the submit-enabled flag, link
 * visibility, username and password. A change in slot n sets dirty bit n, setViewModel sets bit 7
 * and invalidateAll sets bit 8, and executeBindings applies only the blocks whose masks meet the
 * bits it takes. In the other direction, text watchers push edited username and password text back
 * into the LiveData and report each edit to onCredentialsChanged, the keyboard action goes to
 * onImeAction, and the sign-in button calls giveConsent.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.AfterTextChanged;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.generated.callback.EditorActionCallback;

public class FragmentTfsSigninBindingImpl extends FragmentTfsSigninBinding implements AfterTextChanged.AfterTextChangedHandler, ClickCallback.ClickHandler, EditorActionCallback.EditorActionHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views with no binding expressions fill slots 8 to 10, after the bound slots 0 to
        // 7 (root, logo, two messages, password, username, hint, button).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_username, 8);
        sViewsWithIds.put(R.id.til_password, 9);
        sViewsWithIds.put(R.id.password_reset_text, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUsername().getValue()
            //         is viewModel.getUsername().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety
            // viewModel
            com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUsername()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMUsername = null;
            // viewModel.getUsername() != null
            boolean viewModelMUserNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUsername = viewModel.getUsername();

                viewModelMUserNameJavaLangObjectNull = (viewModelMUsername) != (null);
                if (viewModelMUserNameJavaLangObjectNull) {




                    // The LiveData update comes back through slot 6 as flag 0x40. The resulting
                    // TextViewBindingAdapter.setText finds the same text and leaves the field
                    // alone, which stops the two directions from looping.
                    viewModelMUsername.setValue((java.lang.String) callbackArg0);
                }
            }
        }
    };
    /**
     * Follows the same pattern for the password field, writing into viewModel.getPassword(); here
     * the locals named viewModelMUsername and viewModelMUserNameJavaLangObjectNull refer to the
     * password LiveData.
     */
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword().getValue()
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMUsername = null;
            // viewModel.getPassword() != null
            boolean viewModelMUserNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMUsername = viewModel.getPassword();

                viewModelMUserNameJavaLangObjectNull = (viewModelMUsername) != (null);
                if (viewModelMUserNameJavaLangObjectNull) {




                    // Comes back through slot 1 as flag 0x2, and the equal-text check in setText
                    // ends the round trip.
                    viewModelMUsername.setValue((java.lang.String) callbackArg0);
                }
            }
        }
    };

    public FragmentTfsSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at slot 0 plus the ten views the constructor below passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTfsSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed slots, numbered 0 to 6 as used by updateLiveDataRegistration and
        // onFieldChange. The arguments follow the base constructor's order, not slot order:
        // usernameInput is slot 5 and passwordInput is slot 4.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.signInButton.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.remainingAttemptsText.setTag(null);
        this.lockoutMessageText.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.signInHintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new AfterTextChanged(this, 3);
        mCallback2 = new AfterTextChanged(this, 1);
        mCallback5 = new ClickCallback(this, 4);
        mCallback3 = new EditorActionCallback(this, 2);
        // Sets bit 8 so the first pass installs every listener and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough for a full pass because every block mask in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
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
        // 109 is the id of the viewModel variable
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every LiveData block mask, so a new view model causes all seven fields
            // to be read and registered again, while the listeners, guarded only by 0x100, stay in
            // place.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 0x1 << n for slots 0 to 6; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoginRemainingAttempts((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPWD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMIsSignInEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMLoginNote((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMIsSignInHintVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeViewModelMLoginRemainingAttempts(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMLoginRemainingAttempts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.getPassword(); bit 0x2 refreshes the text of passwordInput.
     */
    private boolean onChangeViewModelPWD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPWD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.getSubmitEnabled(); bit 0x4 refreshes the sign-in button's enabled
     * state.
     */
    private boolean onChangeViewModelMIsSignInEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsSignInEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.getLogoRes(); bit 0x8 rebinds logoImage.
     */
    private boolean onChangeViewModelMLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.getMessageRes(); bit 0x10 refreshes remainingAttemptsText.
     */
    private boolean onChangeViewModelMLoginNote(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMLoginNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.getLinkVisible(); bit 0x20 rebinds the visibility of signInHintText.
     */
    private boolean onChangeViewModelMIsSignInHintVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsSignInHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.getUsername(); bit 0x40 refreshes the text of usernameInput.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The sign-in button's callback, source id 4, is the only click source, so sourceId is not
     * inspected; with no view model the tap is ignored.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.giveConsent();
        }
    }
    /**
     * Only the username field's editor action, source id 2, reaches here. The returned boolean
     * tells TextView whether the action was consumed; returning false without a view model lets
     * the default handling run.
     */
    @Override
    public final boolean handleEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {

        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



                return viewModel.onImeAction(callbackArg_0, callbackArg_1,callbackArg_2);
        }
        else {
            return false;
        }
    }
    /**
     * Both watchers lead to the same onCredentialsChanged call with the field's Editable, so the
     * view model is not told which of the two fields changed.
     */
    @Override
    public final void handleAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // only the username (3) and password (1) watchers report here
        if (sourceId == 1 || sourceId == 3) {

            // localize variables for thread safety
            // viewModel
            com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.onCredentialsChanged(callbackArg_0);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a LiveData change during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel viewModel = mViewModel;
        java.lang.String viewModelPWDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMLoginRemainingAttempts = null;
        java.lang.Integer viewModelMLoginRemainingAttemptsGetValue = null;
        java.lang.Boolean viewModelMIsSignInEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsSignInEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPWD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMLoginNote = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsSignInHintVisible = null;
        boolean viewModelMIsSignInHintVisibleGetValueGetBoolean0 = false;
        java.lang.Integer viewModelMLoginNoteGetValue = null;
        java.lang.Integer viewModelMLogoGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.Boolean viewModelMIsSignInHintVisibleGetValue = null;

        // 0x1ff is the union of all nine bits; each inner block's mask is its own field bit plus
        // 0x80 for the view model and 0x100 for invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // read viewModel.getSubmitEnabled().getValue()
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubmitEnabled()
                    viewModelMIsSignInEnabled = viewModel.getSubmitEnabled();
                }
                // Called even when the view model is null, which clears any registration a
                // previous view model left in slot 2; the other blocks do the same for their
                // slots.
                updateLiveDataRegistration(2, viewModelMIsSignInEnabled);


                if (viewModelMIsSignInEnabled != null) {
                    // read viewModel.getSubmitEnabled().getValue()
                    viewModelMIsSignInEnabledGetValue = viewModelMIsSignInEnabled.getValue();
                }
            }
            // read viewModel.getUsername().getValue()
            if ((dirtyFlags & 0x1c0L) != 0) {
                // Reads getUsername() into the local named viewModelPassword; its value is what
                // usernameInput shows.
                if (viewModel != null) {
                    // read viewModel.getUsername()
                    viewModelPassword = viewModel.getUsername();
                }
                updateLiveDataRegistration(6, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.getUsername().getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            // read viewModel.getMessageRes().getValue()
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessageRes()
                    viewModelMLoginNote = viewModel.getMessageRes();
                }
                updateLiveDataRegistration(4, viewModelMLoginNote);


                if (viewModelMLoginNote != null) {
                    // read viewModel.getMessageRes().getValue()
                    viewModelMLoginNoteGetValue = viewModelMLoginNote.getValue();
                }
            }
            // read viewModel.getLogoRes().getValue()
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLogoRes()
                    viewModelMLogo = viewModel.getLogoRes();
                }
                updateLiveDataRegistration(3, viewModelMLogo);


                if (viewModelMLogo != null) {
                    // read viewModel.getLogoRes().getValue()
                    viewModelMLogoGetValue = viewModelMLogo.getValue();
                }
            }
            // read viewModel.getTitleRes().getValue()
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitleRes()
                    viewModelMLoginRemainingAttempts = viewModel.getTitleRes();
                }
                updateLiveDataRegistration(0, viewModelMLoginRemainingAttempts);


                if (viewModelMLoginRemainingAttempts != null) {
                    // read viewModel.getTitleRes().getValue()
                    viewModelMLoginRemainingAttemptsGetValue = viewModelMLoginRemainingAttempts.getValue();
                }
            }
            // read viewModel.getLinkVisible().getValue()
            if ((dirtyFlags & 0x1a0L) != 0) {
                // safeUnbox below turns a missing view model, LiveData or value into false before
                // it goes to bindVisible.
                if (viewModel != null) {
                    // read viewModel.getLinkVisible()
                    viewModelMIsSignInHintVisible = viewModel.getLinkVisible();
                }
                updateLiveDataRegistration(5, viewModelMIsSignInHintVisible);


                if (viewModelMIsSignInHintVisible != null) {
                    // read viewModel.getLinkVisible().getValue()
                    viewModelMIsSignInHintVisibleGetValue = viewModelMIsSignInHintVisible.getValue();
                }


                // unbox viewModel.getLinkVisible().getValue()
                viewModelMIsSignInHintVisibleGetValueGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsSignInHintVisibleGetValue);
            }
            // read viewModel.getPassword().getValue()
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPWD = viewModel.getPassword();
                }
                updateLiveDataRegistration(1, viewModelPWD);


                if (viewModelPWD != null) {
                    // read viewModel.getPassword().getValue()
                    viewModelPWDGetValue = viewModelPWD.getValue();
                }
            }
        }
        // safeUnbox maps a null Boolean to false, so the button stays disabled until
        // submit-enabled holds true.
        if ((dirtyFlags & 0x184L) != 0) {

            this.signInButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsSignInEnabledGetValue));
        }
        // Listeners and watchers are installed only on a full invalidation because the callback
        // objects never change. They come before the setText blocks below, so a text change made
        // later in this same pass already reaches the watchers.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewClickBinder.setOnClickListener(this.signInButton, (android.view.View.OnClickListener)mCallback5);
            this.usernameInput.setOnEditorActionListener(mCallback3);
            // Each field gets one watcher that carries both its after-text callback and its
            // inverse listener; the before-text and on-text slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback4
                , usernameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback2
                , passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Shows the value of getUsername(); TextViewBindingAdapter.setText leaves the field
            // untouched when the text is unchanged, which keeps an edit from bouncing back into
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPWDGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The message value is unboxed to an int and passed to setText(int), which treats it
            // as a string resource id; remainingAttemptsText shows getMessageRes while
            // lockoutMessageText below shows getTitleRes.
            this.remainingAttemptsText.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoginNoteGetValue));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.lockoutMessageText.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoginRemainingAttemptsGetValue));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // bindResourceId receives the unboxed logo value, and a null value arrives as 0.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindResourceId(this.logoImage, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLogoGetValue));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.signInHintText, viewModelMIsSignInHintVisibleGetValueGetBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitleRes()
        flag 1 (0x2L): viewModel.getPassword()
        flag 2 (0x4L): viewModel.getSubmitEnabled()
        flag 3 (0x8L): viewModel.getLogoRes()
        flag 4 (0x10L): viewModel.getMessageRes()
        flag 5 (0x20L): viewModel.getLinkVisible()
        flag 6 (0x40L): viewModel.getUsername()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
