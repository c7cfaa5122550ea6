/*
 * Dagger Android injector for CancelPaidSubscriptionForCY17Fragment; the nested Builder is the
 * AndroidInjector.Factory Dagger uses to create it for a given fragment.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17Fragment;

import dagger.android.AndroidInjector;

public interface CancelPaidSubscriptionForCY17FragmentSubcomponent extends AndroidInjector<CancelPaidSubscriptionForCY17Fragment> {

  interface Builder extends AndroidInjector.Factory<CancelPaidSubscriptionForCY17Fragment> {

  }

}
