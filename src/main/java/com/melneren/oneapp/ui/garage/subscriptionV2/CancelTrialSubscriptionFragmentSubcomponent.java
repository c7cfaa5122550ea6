/*
 * Dagger Android subcomponent for injecting CancelTrialSubscriptionFragment; Dagger obtains it
 * through the nested Builder, an AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionFragment;

import dagger.android.AndroidInjector;

public interface CancelTrialSubscriptionFragmentSubcomponent extends AndroidInjector<CancelTrialSubscriptionFragment> {

  interface Builder extends AndroidInjector.Factory<CancelTrialSubscriptionFragment> {

  }

}
