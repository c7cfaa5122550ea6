/*
 * Declares the injector for SearchParkingLocationFragment. The nested Builder, an
 * AndroidInjector.Factory, creates one for each instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.SearchParkingLocationFragment;

import dagger.android.AndroidInjector;

public interface SearchParkingLocationFragmentSubcomponent extends AndroidInjector<SearchParkingLocationFragment> {
  interface Builder extends AndroidInjector.Factory<SearchParkingLocationFragment> {}
}
