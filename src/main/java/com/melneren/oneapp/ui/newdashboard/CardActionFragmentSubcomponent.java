/*
 * Declares the dagger.android injector for CardActionFragment, with a nested factory type that
 * creates it.
 */
package com.melneren.oneapp.ui.newdashboard;

import dagger.android.AndroidInjector;

public interface CardActionFragmentSubcomponent extends AndroidInjector<CardActionFragment> {
  interface CardActionFragmentSubcomponentBuilder extends AndroidInjector.Factory<CardActionFragment> {
  }
}
