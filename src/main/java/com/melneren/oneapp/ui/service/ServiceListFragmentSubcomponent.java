/*
 * Declares the Dagger-Android injector for ServiceListFragment, and the Builder factory that
 * creates it.
 */
package com.melneren.oneapp.ui.service;

import com.melneren.oneapp.ui.service.list.ServiceListFragment;

import dagger.android.AndroidInjector;

public interface ServiceListFragmentSubcomponent extends AndroidInjector<ServiceListFragment> {
  interface Builder extends AndroidInjector.Factory<ServiceListFragment> { }
}
