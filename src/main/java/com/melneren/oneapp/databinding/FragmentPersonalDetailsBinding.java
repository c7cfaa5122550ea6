/*
 * Declares the view fields and view-model slot of the personal details form. The generated
 * subclass builds it by passing the mapped views to the constructor, implements setViewModel and
 * carries out the updates. Unlike the payment bindings, it offers no inflate factory of its own.
 */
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
 * toolbar, each field named after its view's id. Unlike the other bindings here, the bindable field is named viewModel rather than
 * mViewModel.
 */
public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etFirstName;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final TextInputEditText etPhoneNumber;
    @NonNull
    public final TextInputEditText etEmailAddress;
    @NonNull
    public final MaterialButton personalDetailSaveBtn;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilLastName;
    @NonNull
    public final TextInputLayout tilPhoneNumber;
    @NonNull
    public final TextInputLayout tilEmailAddress;
    /**
     * Read back by getViewModel exactly as the subclass setter left it, and null before the first
     * setViewModel call.
     */
    @Bindable
    protected PersonalDetailsViewModel viewModel;

    protected FragmentPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText etFirstName
        , TextInputEditText etLastName
        , TextInputEditText etPhoneNumber
        , TextInputEditText etEmailAddress
        , MaterialButton personalDetailSaveBtn
        , TextView topLabel
        , AppBarLayout appBar
        , Toolbar toolbar
        , TextInputLayout tilFirstName
        , TextInputLayout tilLastName
        , TextInputLayout tilPhoneNumber
        , TextInputLayout tilEmailAddress
    ) {
        // Each input and its layout go into a final field of the same name, so these references
        // stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhoneNumber = etPhoneNumber;
        this.etEmailAddress = etEmailAddress;
        this.personalDetailSaveBtn = personalDetailSaveBtn;
        this.toolbar = toolbar;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilEmailAddress = tilEmailAddress;
    }
    /**
     * The base class never assigns viewModel itself; that is left to this method's implementation.
     */
    public abstract void setViewModel(@Nullable PersonalDetailsViewModel viewModel);

    @Nullable
    public PersonalDetailsViewModel getViewModel() {
      return viewModel;
    }
}
