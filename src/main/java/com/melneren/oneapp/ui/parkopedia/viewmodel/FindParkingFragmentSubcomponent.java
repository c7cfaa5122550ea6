/*
 * Declares the per-fragment injector for FindParkingFragment. Its nested Builder creates that
 * injector for a given instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.FindParkingFragment;

import dagger.android.AndroidInjector;

public interface FindParkingFragmentSubcomponent extends AndroidInjector<FindParkingFragment> {
  interface Builder extends AndroidInjector.Factory<FindParkingFragment> {}
}
