/*
 * Injects members into an EmptyLicensePlateListFragment; the nested Builder creates that injector
 * for one given fragment instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.EmptyLicensePlateListFragment;
import dagger.android.AndroidInjector;

public interface EmptyLicensePlateListFragmentSubcomponent extends AndroidInjector<EmptyLicensePlateListFragment> {

    interface Builder extends AndroidInjector.Factory<EmptyLicensePlateListFragment> {}
}
