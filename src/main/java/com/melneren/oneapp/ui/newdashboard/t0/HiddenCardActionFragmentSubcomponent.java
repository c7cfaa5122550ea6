/*
 * Dagger Android injector for HiddenCardActionFragment, declared in this package with a nested
 * Builder as its factory.
 */
package com.melneren.oneapp.ui.newdashboard.t0;

import com.melneren.oneapp.ui.newdashboard.fragments.HiddenCardActionFragment;

import dagger.android.AndroidInjector;

public interface HiddenCardActionFragmentSubcomponent extends AndroidInjector<HiddenCardActionFragment> {
  interface Builder extends AndroidInjector.Factory<HiddenCardActionFragment> {}
}
