/*
 * Declares the injector for CancelSubscriptionActivity; the nested Builder is the factory that
 * creates it from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionActivity;

import dagger.android.AndroidInjector;

public interface CancelSubscriptionActivitySubcomponent extends AndroidInjector<CancelSubscriptionActivity> {
    interface Builder extends AndroidInjector.Factory<CancelSubscriptionActivity> {
    }
}
