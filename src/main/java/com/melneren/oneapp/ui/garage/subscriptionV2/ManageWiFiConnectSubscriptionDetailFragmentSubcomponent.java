/*
 * Dagger Android injector for ManageWiFiConnectSubscriptionDetailFragment; the nested Builder is
 * the AndroidInjector.Factory through which Dagger creates this injector for each fragment it
 * injects.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.common.managewificonnectsubscription.ManageWiFiConnectSubscriptionDetailFragment;

import dagger.android.AndroidInjector;

public interface ManageWiFiConnectSubscriptionDetailFragmentSubcomponent extends AndroidInjector<ManageWiFiConnectSubscriptionDetailFragment> {

  interface Builder extends AndroidInjector.Factory<ManageWiFiConnectSubscriptionDetailFragment> {

  }

}
