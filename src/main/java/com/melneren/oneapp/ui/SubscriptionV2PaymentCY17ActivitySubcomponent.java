/*
 * Declares the injector that fills SubscriptionV2PaymentCY17Activity's injectable members, with a
 * nested factory that creates one for a given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17Activity;

import dagger.android.AndroidInjector;

public interface SubscriptionV2PaymentCY17ActivitySubcomponent extends AndroidInjector<SubscriptionV2PaymentCY17Activity> {
    interface Builder extends AndroidInjector.Factory<SubscriptionV2PaymentCY17Activity> {
    }

}
