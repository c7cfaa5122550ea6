/*
 * Declares the injector for WarningItemFragment, with a nested factory that creates one per
 * fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.WarningItemFragment;

import dagger.android.AndroidInjector;

public interface WarningItemFragmentSubcomponent extends AndroidInjector<WarningItemFragment> {
    interface Builder extends AndroidInjector.Factory<WarningItemFragment> {
    }

}
