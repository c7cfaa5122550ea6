/*
 * Dagger Android injector for CancelPaidSubscriptionForCY17PlusFragment; its nested Builder is the
 * AndroidInjector.Factory through which Dagger creates one for a fragment instance.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragment;

import dagger.android.AndroidInjector;

public interface CancelPaidSubscriptionForCY17PlusFragmentSubcomponent extends AndroidInjector<CancelPaidSubscriptionForCY17PlusFragment> {

  interface Builder extends AndroidInjector.Factory<CancelPaidSubscriptionForCY17PlusFragment> {

  }

}
