/*
 * Supplies a FirebaseCrashlytics instance for injection: get() takes a Context from its provider
 * and passes it to provideCrashlytics, which asks CrashlyticsHolder.Companion for the instance and
 * refuses a null result.
 */
package com.melneren.oneapp.crashlytics;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final javax.inject.Provider<Context> contextProvider;

  public CrashlyticsFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(contextProvider.get());
  }

   public static FirebaseCrashlytics provideCrashlytics(Context context) {
      FirebaseCrashlytics instance = CrashlyticsHolder.Companion.getCrashlytics(context);
      // If the holder returns null, checkNotNull throws a NullPointerException with this message,
      // so callers never receive null.
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
   }
}
