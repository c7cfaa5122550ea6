/*
 * Exposes the input fields and wrapping layouts of an address form, together with the address
 * model they are bound to. The constructor takes the country and state AutoCompleteTextViews but
 * keeps only their layouts as fields, so callers reach those dropdowns through the layouts. The
 * model sits in a protected @Bindable field that subclasses set through setAddressModel and that
 * getAddressModel reads back.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.ui.widget.AddressView;

public abstract class AddressBinding extends ViewDataBinding {

    /**
     * The subclass's two-way listeners and its rebind code read this same reference. It stays null
     * until a model is set.
     */
    @Bindable
    protected AddressView.AddressModel mAddressModel;
    @NonNull
    public final TextInputEditText addressCityInput;
    @NonNull
    public final TextInputLayout addressCityLayout;
    @NonNull
    public final TextInputLayout addressCountryLayout;
    @NonNull
    public final TextInputEditText addressLine1Input;
    @NonNull
    public final TextInputLayout addressLine1Layout;
    @NonNull
    public final TextInputEditText addressLine2Input;
    @NonNull
    public final TextInputLayout addressLine2Layout;
    @NonNull
    public final TextInputLayout addressPostalLayout;
    @NonNull
    public final TextInputEditText addressPostalcodeInput;
    @NonNull
    public final TextInputLayout addressStateLayout;

    /**
     * The country and state inputs arrive as parameters but are not stored. Callers must pass
     * views in exactly this parameter order.
     */
    protected AddressBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextInputEditText addressCityInput, final TextInputLayout addressCityLayout, final AutoCompleteTextView addressCountryInput, final TextInputLayout addressCountryLayout, final TextInputEditText addressLine1Input, final TextInputLayout addressLine1Layout, final TextInputEditText addressLine2Input, final TextInputLayout addressLine2Layout, final AutoCompleteTextView addressStateInput, final TextInputLayout addressPostalLayout, final TextInputEditText addressPostalcodeInput, final TextInputLayout addressStateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCityInput = addressCityInput;
        this.addressCityLayout = addressCityLayout;
        this.addressCountryLayout = addressCountryLayout;
        this.addressLine1Input = addressLine1Input;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Input = addressLine2Input;
        this.addressLine2Layout = addressLine2Layout;
        this.addressPostalLayout = addressPostalLayout;
        this.addressPostalcodeInput = addressPostalcodeInput;
        this.addressStateLayout = addressStateLayout;
    }

    /**
     * In AddressBindingImpl this stores the model, sets a dirty bit and requests a rebind. A null
     * model empties the four text fields on the next pass.
     */
    public abstract void setAddressModel(@Nullable AddressView.AddressModel addressModel);

    @Nullable
    public AddressView.AddressModel getAddressModel() {
        return mAddressModel;
    }

}
