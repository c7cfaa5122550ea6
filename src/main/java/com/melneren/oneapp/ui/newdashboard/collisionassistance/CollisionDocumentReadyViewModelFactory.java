/*
 * Supplies CollisionDocumentReadyViewModel, which needs no dependencies, so the factory keeps no
 * state and create hands out one shared instance.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import dagger.internal.Factory;

public final class CollisionDocumentReadyViewModelFactory implements Factory<CollisionDocumentReadyViewModel> {
  @Override
  public CollisionDocumentReadyViewModel get() {
    return newInstance();
  }

  public static CollisionDocumentReadyViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollisionDocumentReadyViewModel newInstance() {
    return new CollisionDocumentReadyViewModel();
  }

  /**
   * Lazy holder: the shared factory is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final CollisionDocumentReadyViewModelFactory INSTANCE = new CollisionDocumentReadyViewModelFactory();
  }
}
