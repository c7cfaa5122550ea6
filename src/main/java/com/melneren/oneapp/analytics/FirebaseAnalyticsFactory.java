/*
 * Dagger factory that supplies FirebaseAnalytics for a Context. It does this either through get
 * with a context provider or through the static provideFirebaseAnalytics, which
 * AnalyticsComponent2 calls directly.
 */
package com.melneren.oneapp.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final javax.inject.Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // A null from FirebaseAnalyticsProvider makes checkNotNull throw NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(FirebaseAnalyticsProvider.Companion.getFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
