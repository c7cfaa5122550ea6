/*
 * Dagger factory for LanguagePreferenceModel. create always returns the single factory held lazily
 * in InstanceHolder, while get and newInstance construct a fresh model each time.
 */
package com.melneren.oneapp.model.pref;

import dagger.internal.Factory;

public final class LanguagePreferenceModel_Factory implements Factory<LanguagePreferenceModel> {
  @Override
  public LanguagePreferenceModel get() {
    return newInstance();
  }

  public static LanguagePreferenceModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguagePreferenceModel newInstance() {
    return new LanguagePreferenceModel();
  }

  private static final class InstanceHolder {
    private static final LanguagePreferenceModel_Factory INSTANCE = new LanguagePreferenceModel_Factory();
  }
}
