/*
 * Declares the sign-in screen binding that a subclass completes: public final references to seven
 * views and a bindable TFSAuthViewModel, an abstract setViewModel, and a getter that returns
 * whatever that setter last stored.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTfsSigninBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton signInButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText usernameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final android.widget.TextView remainingAttemptsText;
    @NonNull
    public final android.widget.TextView lockoutMessageText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView signInHintText;
    // variables
    @Bindable
    protected com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel mViewModel;

    /**
     * Takes ten views in the order the subclass passes them and keeps seven as fields;
     * _localFieldCount goes to ViewDataBinding as the number of observed slots the subclass will
     * register.
     */
    protected FragmentTfsSigninBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton signInButton
        , com.google.android.material.textfield.TextInputEditText usernameInput
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , android.widget.TextView remainingAttemptsText
        , android.widget.TextView lockoutMessageText
        , android.widget.ImageView logoImage
        , android.widget.TextView passwordHintText
        , android.widget.TextView signInHintText
        , com.google.android.material.textfield.TextInputLayout tilPassword
        , com.google.android.material.textfield.TextInputLayout tilUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = signInButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.remainingAttemptsText = remainingAttemptsText;
        this.lockoutMessageText = lockoutMessageText;
        this.logoImage = logoImage;
        this.signInHintText = signInHintText;
    }
    /**
     * FragmentTfsSigninBindingImpl implements this by storing the value in mViewModel, setting its
     * dirty bit and requesting a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel ViewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public com.melneren.oneapp.ui.financialservices.authentication.TFSAuthViewModel getViewModel() {
      return mViewModel;
    }
}
