/*
 * Dagger factory that supplies IDPData by asking the IdpProvider module for it; get() and the
 * static provideIdpData share one path, which turns a null result from the module into a
 * NullPointerException with a fixed message.
 */
package com.melneren.oneapp.component;

import com.melneren.oneapp.app.IDPData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdpDataFactory implements Factory<IDPData> {
  private final com.melneren.oneapp.component.IdpProvider module;

  public IdpDataFactory(com.melneren.oneapp.component.IdpProvider module) {
    this.module = module;
  }

  public static IdpDataFactory create(com.melneren.oneapp.component.IdpProvider module) {
    return new IdpDataFactory(module);
  }

  public static IDPData provideIdpData(com.melneren.oneapp.component.IdpProvider module) {
    return Preconditions.checkNotNull(module.provideIdpData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDPData get() {
    return provideIdpData(module);
  }
}
