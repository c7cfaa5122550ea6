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
  // A null result from the provider throws with this message instead of being returned.
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNull(FirebaseAnalyticsProvider.Companion.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
