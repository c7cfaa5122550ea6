/*
 * Gives a billing address screen typed access to its address form, continue button and toolbar,
 * and holds the BillingAddressViewModel that subclasses wire clicks to. The app bar and title text
 * are passed to the constructor but not kept as fields.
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
import com.melneren.oneapp.ui.accountsettings.personalinfo.BillingAddressViewModel;
import com.melneren.oneapp.ui.widget.AddressView;

public abstract class BillingAddressFragmentBinding extends ViewDataBinding {

    /**
     * The subclass's click handler reads this at the moment of each click, so replacing it takes
     * effect on the next tap. It may be null.
     */
    @Bindable
    protected BillingAddressViewModel mViewModel;
    @NonNull
    public final AddressView address;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final Toolbar toolbar;
    protected BillingAddressFragmentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AddressView address, final MaterialButton continueButton, final AppBarLayout personalInfoAppbar, final Toolbar toolbar, final TextView textviewBillingAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
    }

    /**
     * In BillingAddressFragmentBindingImpl this stores the model, sets dirty bit 0 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable BillingAddressViewModel viewModel);

    @Nullable
    public BillingAddressViewModel getViewModel() {
      return mViewModel;
    }

}
