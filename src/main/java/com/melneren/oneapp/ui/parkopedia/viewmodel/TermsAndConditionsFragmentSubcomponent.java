/*
 * Injects members into a TermsAndConditionsFragment; the nested Builder creates that injector for
 * one given fragment instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.TermsAndConditionsFragment;
import dagger.android.AndroidInjector;

public interface TermsAndConditionsFragmentSubcomponent extends AndroidInjector<TermsAndConditionsFragment> {

    interface Builder extends AndroidInjector.Factory<TermsAndConditionsFragment> {}
}
