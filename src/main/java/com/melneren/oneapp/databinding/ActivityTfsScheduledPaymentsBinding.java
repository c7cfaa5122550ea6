/*
 * Declares the binding for the scheduled-payments list screen: the list and toolbar views, plus a
 * bindable view model slot that a concrete subclass fills through setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentViewModel;

public abstract class ActivityTfsScheduledPaymentsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected TFSScheduledPaymentViewModel mViewModel;
    
    protected ActivityTfsScheduledPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, final RecyclerView recyclerView, final MaterialToolbar toolbar) {
        // _localFieldCount is the number of observable sources the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable TFSScheduledPaymentViewModel viewModel);

    @Nullable
    public TFSScheduledPaymentViewModel getViewModel() {
      return mViewModel;
    }
}
