/*
 * Dagger factory for IDsPreferenceModel. create hands back one shared factory, built lazily in
 * InstanceHolder, while get and newInstance build a new model on every call.
 */
package com.melneren.oneapp.model.pref;

import dagger.internal.Factory;

public final class IDsPreferenceModel_Factory implements Factory<IDsPreferenceModel> {
  @Override
  public IDsPreferenceModel get() {
    return newInstance();
  }

  public static IDsPreferenceModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IDsPreferenceModel newInstance() {
    return new IDsPreferenceModel();
  }

  private static final class InstanceHolder {
    private static final IDsPreferenceModel_Factory INSTANCE = new IDsPreferenceModel_Factory();
  }
}
