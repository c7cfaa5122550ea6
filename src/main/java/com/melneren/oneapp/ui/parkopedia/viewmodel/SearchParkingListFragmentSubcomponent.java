/*
 * Declares the injector for SearchParkingListFragment. The nested Builder, an
 * AndroidInjector.Factory, creates one per instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.SearchParkingListFragment;

import dagger.android.AndroidInjector;

public interface SearchParkingListFragmentSubcomponent extends AndroidInjector<SearchParkingListFragment> {
  interface Builder extends AndroidInjector.Factory<SearchParkingListFragment> {}
}
