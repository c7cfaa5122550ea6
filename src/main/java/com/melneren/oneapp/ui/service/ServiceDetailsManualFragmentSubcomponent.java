/*
 * Declares the Dagger-Android injector for ServiceDetailsManualFragment, together with its nested
 * Builder factory that creates injectors.
 */
package com.melneren.oneapp.ui.service;

import com.melneren.oneapp.ui.service.details.manual.ServiceDetailsManualFragment;

import dagger.android.AndroidInjector;

public interface ServiceDetailsManualFragmentSubcomponent extends AndroidInjector<ServiceDetailsManualFragment> {
  interface Builder extends AndroidInjector.Factory<ServiceDetailsManualFragment> { }
}
