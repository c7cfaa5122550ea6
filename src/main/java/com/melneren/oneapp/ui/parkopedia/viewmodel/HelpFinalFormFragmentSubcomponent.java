/*
 * Injects members into a HelpFinalFormFragment; the nested Builder creates that injector for one
 * given fragment.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.HelpFinalFormFragment;
import dagger.android.AndroidInjector;

public interface HelpFinalFormFragmentSubcomponent extends AndroidInjector<HelpFinalFormFragment> {

    interface Builder extends AndroidInjector.Factory<HelpFinalFormFragment> {}
}
