/*
 * Dagger Android injector for CollisionDocumentReadyFragment, with a nested Builder serving as its
 * factory.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import dagger.android.AndroidInjector;

public interface CollisionDocumentReadyFragmentSubcomponent extends AndroidInjector<CollisionDocumentReadyFragment> {
  interface Builder extends AndroidInjector.Factory<CollisionDocumentReadyFragment> {
  }
}
