/*
 * Abstract binding for the payments screen: a title text, two recycler views (one for payment
 * items, one for service vehicles) and the view-model slot. inflate and inflateWithComponent build
 * it from fragment_payments through the data-binding library. The generated subclass supplies
 * setViewModel and the update logic.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.payment.select.PaymentsViewModel;

public abstract class FragmentPaymentsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView paymentsList;
    @NonNull
    public final RecyclerView serviceVehiclesList;
    /**
     * Set only through the subclass's setViewModel; null until then.
     */
    @Bindable
    protected PaymentsViewModel mViewModel;

    /**
     * The generated subclass passes the title from slot 1, paymentsList from slot 3 and
     * serviceVehiclesList from slot 2, so the argument order differs from the slot order.
     */
    protected FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , RecyclerView paymentsList
        , RecyclerView serviceVehiclesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.paymentsList = paymentsList;
        this.serviceVehiclesList = serviceVehiclesList;
    }
    public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

    @Nullable
    public PaymentsViewModel getViewModel() {
      return mViewModel;
    }
    @NonNull
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (FragmentPaymentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payments, root, attachToRoot, component);
    }
}
