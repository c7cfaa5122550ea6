/*
 * Declares the injector for CancellationSuccessRefundActivity; the nested Builder is the factory
 * that creates it from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundActivity;

import dagger.android.AndroidInjector;

public interface CancellationSuccessRefundActivitySubcomponent extends AndroidInjector<CancellationSuccessRefundActivity> {
    interface Builder extends AndroidInjector.Factory<CancellationSuccessRefundActivity> {
    }
}
