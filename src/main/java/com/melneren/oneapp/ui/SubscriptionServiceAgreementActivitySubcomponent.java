/*
 * Declares the injector that fills SubscriptionServiceAgreementActivity's injectable members, with
 * a nested factory that creates one for a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.SubscriptionServiceAgreementActivity;

import dagger.android.AndroidInjector;

public interface SubscriptionServiceAgreementActivitySubcomponent extends AndroidInjector<SubscriptionServiceAgreementActivity> {
    interface Builder extends AndroidInjector.Factory<SubscriptionServiceAgreementActivity> {
    }

}
