/*
 * Dagger Android injector for CollisionDocumentProgressFragment, whose nested Builder is the
 * factory that creates it.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import dagger.android.AndroidInjector;

public interface CollisionDocumentProgressFragmentSubcomponent extends AndroidInjector<CollisionDocumentProgressFragment> {
  interface Builder extends AndroidInjector.Factory<CollisionDocumentProgressFragment> {
  }
}
