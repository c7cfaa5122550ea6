/*
 * Injects members into a SelectHelpOptionsFragment; the nested Builder creates that injector for
 * one given fragment instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.SelectHelpOptionsFragment;
import dagger.android.AndroidInjector;

public interface SelectHelpOptionsFragmentSubcomponent extends AndroidInjector<SelectHelpOptionsFragment> {

    interface Builder extends AndroidInjector.Factory<SelectHelpOptionsFragment> {
    }
}
