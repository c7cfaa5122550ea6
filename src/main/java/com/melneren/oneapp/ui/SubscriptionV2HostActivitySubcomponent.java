/*
 * Declares the injector for SubscriptionV2HostActivity, with a nested Factory that creates it from
 * the activity to be injected.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.subscriptionV2.SubscriptionV2HostActivity;

import dagger.android.AndroidInjector;

public interface SubscriptionV2HostActivitySubcomponent extends AndroidInjector<SubscriptionV2HostActivity> {

  interface Factory extends AndroidInjector.Factory<SubscriptionV2HostActivity> {}
}
