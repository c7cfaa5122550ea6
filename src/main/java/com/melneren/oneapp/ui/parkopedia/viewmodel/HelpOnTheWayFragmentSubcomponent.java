/*
 * Injects members into a HelpOnTheWayFragment; the nested Builder creates that injector for one
 * given fragment.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.HelpOnTheWayFragment;
import dagger.android.AndroidInjector;

public interface HelpOnTheWayFragmentSubcomponent extends AndroidInjector<HelpOnTheWayFragment> {

    interface Builder extends AndroidInjector.Factory<HelpOnTheWayFragment> {}
}
