/*
 * Dagger Android subcomponent that injects PaidSubscriptionDetailFragment; its Builder is the
 * AndroidInjector.Factory Dagger uses to create it.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragment;

import dagger.android.AndroidInjector;

public interface PaidSubscriptionDetailFragmentSubcomponent extends AndroidInjector<PaidSubscriptionDetailFragment> {

  interface Builder extends AndroidInjector.Factory<PaidSubscriptionDetailFragment> {

  }

}
