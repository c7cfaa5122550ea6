package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.ManageLicensePlateFragment;
import dagger.android.AndroidInjector;

/**
 * Injects the members of one ManageLicensePlateFragment; Builder creates one injector per fragment
 * instance.
 */
public interface ManageLicensePlateFragmentSubcomponent extends AndroidInjector<ManageLicensePlateFragment> {

    interface Builder extends AndroidInjector.Factory<ManageLicensePlateFragment> {}
}
