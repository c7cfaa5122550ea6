/*
 * Injects members into a PastReservationDetailsFragment; the nested Builder's create call yields
 * that injector for one given fragment instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.PastReservationDetailsFragment;
import dagger.android.AndroidInjector;

public interface PastReservationDetailsFragmentSubcomponent extends AndroidInjector<PastReservationDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<PastReservationDetailsFragment> {
    }
}
