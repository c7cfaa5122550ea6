package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.accountsettings.personalinfo.PersonalDetailsViewModel;

/**
 * Base for the personal details form: four inputs with their layouts, the save button and the
 * toolbar. Unlike the other bindings here, the bindable field is named viewModel rather than
 * mViewModel.
 */
public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final TextInputEditText phoneNumberInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout phoneNumberLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @Bindable
    protected PersonalDetailsViewModel viewModel;

    /**
     * topLabel and appBar are accepted so the argument order still matches the layout slots, but
     * no field holds them.
     */
    protected FragmentPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText firstNameInput
        , TextInputEditText lastNameInput
        , TextInputEditText phoneNumberInput
        , TextInputEditText emailInput
        , MaterialButton saveButton
        , TextView topLabel
        , AppBarLayout appBar
        , Toolbar toolbar
        , TextInputLayout firstNameLayout
        , TextInputLayout lastNameLayout
        , TextInputLayout phoneNumberLayout
        , TextInputLayout emailLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneNumberInput = phoneNumberInput;
        this.emailInput = emailInput;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.emailLayout = emailLayout;
    }
    public abstract void setViewModel(@Nullable PersonalDetailsViewModel viewModel);
}
