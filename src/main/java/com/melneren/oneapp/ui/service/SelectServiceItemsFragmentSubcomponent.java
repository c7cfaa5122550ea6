/*
 * Declares the Dagger-Android injector for SelectServiceItemsFragment, with a nested Builder
 * factory that creates it.
 */
package com.melneren.oneapp.ui.service;

import com.melneren.oneapp.ui.service.add.items.SelectServiceItemsFragment;

import dagger.android.AndroidInjector;

public interface SelectServiceItemsFragmentSubcomponent extends AndroidInjector<SelectServiceItemsFragment> {
  interface Builder extends AndroidInjector.Factory<SelectServiceItemsFragment> { }
}
