/*
 * Injects members into an AddLicensePlateFragment; the nested Builder creates that injector for
 * one given fragment.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.AddLicensePlateFragment;
import dagger.android.AndroidInjector;

public interface AddLicensePlateFragmentSubcomponent extends AndroidInjector<AddLicensePlateFragment> {

    interface Builder extends AndroidInjector.Factory<AddLicensePlateFragment> {
    }
}
