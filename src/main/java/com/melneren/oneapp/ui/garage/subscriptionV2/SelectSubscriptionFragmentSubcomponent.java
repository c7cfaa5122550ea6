/*
 * Dagger Android subcomponent for injecting SelectSubscriptionFragment; Dagger creates it through
 * the nested Builder, an AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragment;

import dagger.android.AndroidInjector;

public interface SelectSubscriptionFragmentSubcomponent extends AndroidInjector<SelectSubscriptionFragment> {

  interface Builder extends AndroidInjector.Factory<SelectSubscriptionFragment> {

  }

}
