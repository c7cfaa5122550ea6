/*
 * Injects members into an ActiveReservationDetailsFragment; the nested Builder's create call
 * yields that injector for one given fragment instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.ActiveReservationDetailsFragment;
import dagger.android.AndroidInjector;

public interface ActiveReservationDetailsFragmentSubcomponent extends AndroidInjector<ActiveReservationDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<ActiveReservationDetailsFragment> {}
}
