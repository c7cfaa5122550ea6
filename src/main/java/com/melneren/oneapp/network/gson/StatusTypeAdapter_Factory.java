/*
 * Supplies a new StatusTypeAdapter on every get. create always returns the single factory held in
 * InstanceHolder, which the JVM builds lazily on first access.
 */
package com.melneren.oneapp.network.gson;

import dagger.internal.Factory;

public final class StatusTypeAdapter_Factory implements Factory<StatusTypeAdapter> {
  @Override
  public StatusTypeAdapter get() {
    return newInstance();
  }

  public static StatusTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusTypeAdapter newInstance() {
    return new StatusTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final StatusTypeAdapter_Factory INSTANCE = new StatusTypeAdapter_Factory();
  }
}
