/*
 * Declares the injector for SubscriptionPayment17CYActivity; the nested Builder is the factory
 * that creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.SubscriptionPayment17CYActivity;

import dagger.android.AndroidInjector;

public interface SubscriptionPayment17CYActivitySubcomponent extends AndroidInjector<SubscriptionPayment17CYActivity> {
    interface Builder extends AndroidInjector.Factory<SubscriptionPayment17CYActivity> {
    }
}
