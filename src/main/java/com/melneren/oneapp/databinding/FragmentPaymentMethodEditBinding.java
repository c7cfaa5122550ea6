/*
 * Abstract binding for the payment-method edit screen that holds the address and credit card
 * widgets and the view-model slot. It inflates fragment_payment_method_edit through the
 * data-binding library and casts the built binding back to this type.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.payment.edit.EditPaymentMethodViewModel;
import com.melneren.oneapp.ui.widget.AddressView;
import com.melneren.oneapp.ui.widget.CreditCardView;

public abstract class FragmentPaymentMethodEditBinding extends ViewDataBinding {
    @NonNull
    public final AddressView address;
    @NonNull
    public final CreditCardView creditCard;
    /**
     * Written only by the subclass's setViewModel, which also schedules the rebind; getViewModel
     * returns it as stored, and it is null before any call.
     */
    @Bindable
    protected EditPaymentMethodViewModel mViewModel;

    protected FragmentPaymentMethodEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AddressView address
        , CreditCardView creditCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.creditCard = creditCard;
    }
    public abstract void setViewModel(@Nullable EditPaymentMethodViewModel viewModel);

    @Nullable
    public EditPaymentMethodViewModel getViewModel() {
      return mViewModel;
    }
    @NonNull
    public static FragmentPaymentMethodEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentMethodEditBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding registered for it, which is
        // returned cast to this type.
        return (FragmentPaymentMethodEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method_edit, root, attachToRoot, component);
    }
}
