/*
 * Dagger Android injector for CollisonStartDocumentFragment, whose nested Builder is its factory.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import dagger.android.AndroidInjector;

public interface CollisionStartDocumentFragmentSubcomponent extends AndroidInjector<CollisonStartDocumentFragment> {
  interface Builder extends AndroidInjector.Factory<CollisonStartDocumentFragment> {
  }
}
