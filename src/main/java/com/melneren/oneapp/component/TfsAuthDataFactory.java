/*
 * Dagger factory that hands out TFSAuthData from the TfsAuthProvider module; create() wraps a
 * module, and get() routes through the static provideTfsAuthData so both paths share the same null
 * check.
 */
package com.melneren.oneapp.component;

import com.melneren.oneapp.app.TFSAuthData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TfsAuthDataFactory implements Factory<TFSAuthData> {
  private final com.melneren.oneapp.component.TfsAuthProvider module;

  public TfsAuthDataFactory(com.melneren.oneapp.component.TfsAuthProvider module) {
    this.module = module;
  }

  public static TfsAuthDataFactory create(
      com.melneren.oneapp.component.TfsAuthProvider module) {
    return new TfsAuthDataFactory(module);
  }

  public static TFSAuthData provideTfsAuthData(
      com.melneren.oneapp.component.TfsAuthProvider module) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(module.provideTfsAuthData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TFSAuthData get() {
    return provideTfsAuthData(module);
  }
}
