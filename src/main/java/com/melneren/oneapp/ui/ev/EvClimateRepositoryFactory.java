/*
 * Builds EvClimateRepository objects for Dagger from four providers: the EConnect API manager,
 * application data, ID preferences and an Android Context. create wraps the providers in a
 * factory. get resolves each provider and hands the results to newInstance. newInstance calls the
 * repository constructor directly, so callers that already hold the four dependencies can skip the
 * providers.
 */
package com.melneren.oneapp.ui.ev;

import android.content.Context;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.EConnectAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvClimateRepositoryFactory implements Factory<EvClimateRepository> {
  private final Provider<EConnectAPIManager> eConnectApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  private final Provider<Context> contextProvider;

  public EvClimateRepositoryFactory(
      Provider<EConnectAPIManager> eConnectApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<Context> contextProvider) {
    this.eConnectApiManagerProvider = eConnectApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.preferenceModelProvider = preferenceModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EvClimateRepository get() {
    // The providers are resolved left to right in constructor order, once per call. Each call
    // therefore yields a new repository, and whether its dependencies are shared depends on their
    // own bindings.
    return newInstance(eConnectApiManagerProvider.get(), applicationDataProvider.get(), preferenceModelProvider.get(), contextProvider.get());
  }

  public static EvClimateRepositoryFactory create(
      Provider<EConnectAPIManager> eConnectApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<Context> contextProvider) {
    return new EvClimateRepositoryFactory(eConnectApiManagerProvider, applicationDataProvider, preferenceModelProvider, contextProvider);
  }

  public static EvClimateRepository newInstance(
      EConnectAPIManager eConnectApiManager, ApplicationData applicationData,
      IDsPreferenceModel preferenceModel, Context context) {
    // The argument order must match the EvClimateRepository constructor.
    return new EvClimateRepository(eConnectApiManager, applicationData, preferenceModel, context);
  }
}
