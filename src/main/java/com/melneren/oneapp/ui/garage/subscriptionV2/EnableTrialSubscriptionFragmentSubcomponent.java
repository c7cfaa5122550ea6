/*
 * Dagger Android subcomponent that injects EnableTrialSubscriptionFragment; Dagger creates it
 * through the nested Builder, an AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragment;

import dagger.android.AndroidInjector;

public interface EnableTrialSubscriptionFragmentSubcomponent extends AndroidInjector<EnableTrialSubscriptionFragment> {

  interface Builder extends AndroidInjector.Factory<EnableTrialSubscriptionFragment> {

  }

}
