/*
 * Supplies StatusDeserializer objects to Dagger: create returns one shared factory held lazily by
 * InstanceHolder, while get and newInstance build a new deserializer on every call.
 */
package com.melneren.oneapp.model;

import dagger.internal.Factory;

public final class StatusDeserializer_Factory
  implements Factory<StatusDeserializer>
{
  public static StatusDeserializer_Factory create()
  {
    return InstanceHolder.INSTANCE;
  }

  public static StatusDeserializer newInstance()
  {
    return new StatusDeserializer();
  }

  public StatusDeserializer get()
  {
    return newInstance();
  }

  private static final class InstanceHolder
  {
    private static final StatusDeserializer_Factory INSTANCE = new StatusDeserializer_Factory();
  }
}
