/*
 * Injects PurchaseSubscriptionDetailFragment through Dagger Android; the nested Builder acts as
 * the AndroidInjector.Factory Dagger calls to create this injector.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.detail.PurchaseSubscriptionDetailFragment;

import dagger.android.AndroidInjector;

public interface PurchaseSubscriptionDetailFragmentSubcomponent extends AndroidInjector<PurchaseSubscriptionDetailFragment> {

  interface Builder extends AndroidInjector.Factory<PurchaseSubscriptionDetailFragment> {

  }

}
