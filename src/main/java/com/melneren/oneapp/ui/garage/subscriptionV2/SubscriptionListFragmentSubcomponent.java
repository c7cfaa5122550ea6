/*
 * Dagger Android injector for SubscriptionListFragment; its Builder is the factory Dagger uses to
 * create it.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListFragment;

import dagger.android.AndroidInjector;

public interface SubscriptionListFragmentSubcomponent extends AndroidInjector<SubscriptionListFragment> {

  interface Builder extends AndroidInjector.Factory<SubscriptionListFragment> {

  }

}
