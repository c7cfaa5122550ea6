/*
 * Dagger Android subcomponent that injects ConfirmPaymentForCY17Fragment; its Builder is the
 * AndroidInjector.Factory Dagger calls to create it.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17Fragment;

import dagger.android.AndroidInjector;

public interface ConfirmPaymentForCY17FragmentSubcomponent extends AndroidInjector<ConfirmPaymentForCY17Fragment> {

  interface Builder extends AndroidInjector.Factory<ConfirmPaymentForCY17Fragment> {

  }

}
