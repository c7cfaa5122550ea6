/*
 * Builds AnalyticsLogger instances from an AppDependencies object. builder() returns a factory
 * whose create rejects null dependencies and wraps them. getAnalyticsLogger then assembles a new
 * FirebaseAnalyticsLogger on every call from a FirebaseAnalytics instance, a
 * CorrelationIdProvider, the application data and an ID preference model. Context and application
 * data are read from AppDependencies and must not be null.
 */
package com.melneren.oneapp.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melneren.oneapp.core.AppDependencies;
import com.melneren.oneapp.model.pref.IDsPreferenceModel_Factory;
import com.melneren.oneapp.network.api.CorrelationIdProvider;

import dagger.internal.Preconditions;

public final class AnalyticsComponent2 implements AnalyticsComponent {
  private final AppDependencies appComponent;

  private AnalyticsComponent2(AppDependencies appComponent) {
    this.appComponent = appComponent;
  }

  public static AnalyticsComponent.AnalyticsComponentFactory builder() {
    return new AnalyticsComponentBuilder();
  }

  private CorrelationIdProvider provideCorrelationIdProvider() {
    return new CorrelationIdProvider(IDsPreferenceModel_Factory.newInstance());
  }

  private FirebaseAnalytics provideFirebaseAnalytics() {
    return FirebaseAnalyticsFactory.provideFirebaseAnalytics(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private FirebaseAnalyticsLogger buildAnalytics() {
    // IDsPreferenceModel_Factory.newInstance is called once for the correlation provider and again
    // here. A null from getApplicationData throws NullPointerException with the given message.
    return new FirebaseAnalyticsLogger(provideFirebaseAnalytics(), provideCorrelationIdProvider(), Preconditions.checkNotNull(appComponent.getApplicationData(), "Cannot return null from a non-@Nullable component method"), IDsPreferenceModel_Factory.newInstance());
  }

  @Override
  public AnalyticsLogger getAnalyticsLogger() {
    return buildAnalytics();
  }

  private static final class AnalyticsComponentBuilder implements AnalyticsComponent.AnalyticsComponentFactory {
    @Override
    public AnalyticsComponent create(AppDependencies appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new AnalyticsComponent2(appComponent);
    }
  }
}
