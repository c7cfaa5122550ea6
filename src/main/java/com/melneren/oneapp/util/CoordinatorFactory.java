/*
 * Supplies new Coordinator instances for Dagger: create returns one shared factory held lazily in
 * a nested holder class, and each get builds a fresh Coordinator.
 */
package com.melneren.oneapp.util;

import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory<Coordinator> {
  private static final class SingletonHolder {
    private static final CoordinatorFactory INSTANCE = new CoordinatorFactory();
  }

  @Override
  public Coordinator get() {
    return newCoordinator();
  }

  public static CoordinatorFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static Coordinator newCoordinator() {
    return new Coordinator();
  }
}
