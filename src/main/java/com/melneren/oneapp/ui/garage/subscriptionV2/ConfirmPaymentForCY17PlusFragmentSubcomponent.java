/*
 * Injector subcomponent for ConfirmPaymentForCY17PlusFragment under Dagger Android; the nested
 * Builder is the factory Dagger uses to create it for each fragment.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusFragment;

import dagger.android.AndroidInjector;

public interface ConfirmPaymentForCY17PlusFragmentSubcomponent extends AndroidInjector<ConfirmPaymentForCY17PlusFragment> {

  interface Builder extends AndroidInjector.Factory<ConfirmPaymentForCY17PlusFragment> {

  }

}
