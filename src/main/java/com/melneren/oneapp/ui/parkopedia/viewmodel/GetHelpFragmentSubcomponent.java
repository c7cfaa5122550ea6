/*
 * Injects members into a GetHelpFragment; the nested Builder creates that injector for one given
 * fragment.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.GetHelpFragment;
import dagger.android.AndroidInjector;

public interface GetHelpFragmentSubcomponent extends AndroidInjector<GetHelpFragment> {

    interface Builder extends AndroidInjector.Factory<GetHelpFragment> {
    }
}
