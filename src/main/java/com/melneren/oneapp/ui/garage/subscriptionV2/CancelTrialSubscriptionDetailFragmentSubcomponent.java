/*
 * Injects dependencies into CancelTrialSubscriptionDetailFragment through Dagger Android; the
 * nested Builder serves as the factory that creates this injector per fragment.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.detail.CancelTrialSubscriptionDetailFragment;

import dagger.android.AndroidInjector;

public interface CancelTrialSubscriptionDetailFragmentSubcomponent extends AndroidInjector<CancelTrialSubscriptionDetailFragment> {

  interface Builder extends AndroidInjector.Factory<CancelTrialSubscriptionDetailFragment> {

  }

}
