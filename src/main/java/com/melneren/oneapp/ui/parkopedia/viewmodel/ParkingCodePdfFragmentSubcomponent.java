package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.ParkingCodePdfFragment;
import dagger.android.AndroidInjector;

/**
 * Injects the members of one ParkingCodePdfFragment; Builder creates one injector per fragment
 * instance.
 */
public interface ParkingCodePdfFragmentSubcomponent extends AndroidInjector<ParkingCodePdfFragment> {

    interface Builder extends AndroidInjector.Factory<ParkingCodePdfFragment> {}
}
