/*
 * Dagger factory for SingletonPreferenceModel. create returns one shared factory kept lazily in
 * InstanceHolder, and get and newInstance each construct a new model every time they are called.
 */
package com.melneren.oneapp.model.pref;

import dagger.internal.Factory;

public final class SingletonPreferenceModel_Factory implements Factory<SingletonPreferenceModel> {
  @Override
  public SingletonPreferenceModel get() {
    return newInstance();
  }

  public static SingletonPreferenceModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingletonPreferenceModel newInstance() {
    return new SingletonPreferenceModel();
  }

  private static final class InstanceHolder {
    private static final SingletonPreferenceModel_Factory INSTANCE = new SingletonPreferenceModel_Factory();
  }
}
