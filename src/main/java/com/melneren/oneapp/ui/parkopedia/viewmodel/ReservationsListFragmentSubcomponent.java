/*
 * Declares the injector for ReservationsListFragment. The nested Builder, an
 * AndroidInjector.Factory, creates one per instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.ReservationsListFragment;

import dagger.android.AndroidInjector;

public interface ReservationsListFragmentSubcomponent extends AndroidInjector<ReservationsListFragment> {
  interface Builder extends AndroidInjector.Factory<ReservationsListFragment> {}
}
