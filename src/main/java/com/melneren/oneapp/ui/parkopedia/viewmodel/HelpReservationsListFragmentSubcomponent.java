package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.HelpReservationsListFragment;
import dagger.android.AndroidInjector;

/**
 * Injects the members of one HelpReservationsListFragment; Builder creates one injector per
 * fragment instance.
 */
public interface HelpReservationsListFragmentSubcomponent extends AndroidInjector<HelpReservationsListFragment> {

    interface Builder extends AndroidInjector.Factory<HelpReservationsListFragment> {
    }
}
