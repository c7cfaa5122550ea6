/*
 * Declares the injector for SubscriptionActionSuccessActivity; the nested Builder is the factory
 * that creates that injector from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.subscriptionV2.common.actionsuccess.SubscriptionActionSuccessActivity;

import dagger.android.AndroidInjector;

public interface SubscriptionActionSuccessActivitySubcomponent  extends AndroidInjector<SubscriptionActionSuccessActivity> {
    interface Builder extends AndroidInjector.Factory<SubscriptionActionSuccessActivity> {
    }
}
