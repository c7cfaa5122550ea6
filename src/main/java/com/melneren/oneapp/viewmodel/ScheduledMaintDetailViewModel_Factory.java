/*
 * Dagger factory that hands out one shared factory object and builds a new
 * ScheduledMaintDetailViewModel on each get call; it supplies no dependencies.
 */
package com.melneren.oneapp.viewmodel;

import dagger.internal.Factory;

public final class ScheduledMaintDetailViewModel_Factory implements Factory<ScheduledMaintDetailViewModel> {

  public static ScheduledMaintDetailViewModel_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public ScheduledMaintDetailViewModel get() {
    return newInstance();
  }

  public static ScheduledMaintDetailViewModel newInstance() {
    return new ScheduledMaintDetailViewModel();
  }

  // Lazily holds the shared factory instance
  private static final class InstanceHolder {
    /**
     * Created the first time getInstance touches InstanceHolder, which the JVM initializes only
     * once.
     */
    private static final ScheduledMaintDetailViewModel_Factory INSTANCE = new ScheduledMaintDetailViewModel_Factory();
  }
}
