/*
 * Declares the injector for ParkingPaymentCardListFragment. The nested Builder, an
 * AndroidInjector.Factory, creates one for each instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.ParkingPaymentCardListFragment;

import dagger.android.AndroidInjector;

public interface ParkingPaymentCardListFragmentSubcomponent extends AndroidInjector<ParkingPaymentCardListFragment> {
  interface Builder extends AndroidInjector.Factory<ParkingPaymentCardListFragment> {}
}
