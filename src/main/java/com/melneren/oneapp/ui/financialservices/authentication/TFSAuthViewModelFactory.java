/*
 * Creates TFSAuthViewModel instances for Dagger from five providers: the TFS API manager, ID
 * preferences, the TFS auth helper, application data and an analytics tracker. The static create
 * method stores these providers in a new factory. get resolves each provider and feeds the results
 * to newInstance, which calls the view model constructor. newInstance also serves callers that
 * already hold all five dependencies.
 */
package com.melneren.oneapp.ui.financialservices.authentication;

import com.melneren.oneapp.analytics.AnalyticsTracker;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.component.TFSAuthHelper;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.TfsApiManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TFSAuthViewModelFactory implements Factory<TFSAuthViewModel> {
  private final Provider<TfsApiManager> tfsApiManagerProvider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  private final Provider<TFSAuthHelper> tfsAuthHelperProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  /**
   * Supplies the AnalyticsTracker, which is passed as the last constructor argument.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  public TFSAuthViewModelFactory(Provider<TfsApiManager> tfsApiManagerProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<TFSAuthHelper> tfsAuthHelperProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.tfsApiManagerProvider = tfsApiManagerProvider;
    this.preferenceModelProvider = preferenceModelProvider;
    this.tfsAuthHelperProvider = tfsAuthHelperProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TFSAuthViewModel get() {
    // Each call resolves all five providers once, in constructor order, and returns a fresh view
    // model. Whether the API manager or helper is shared between view models depends on how those
    // providers are bound.
    return newInstance(tfsApiManagerProvider.get(), preferenceModelProvider.get(), tfsAuthHelperProvider.get(), applicationDataProvider.get(), analyticsProvider.get());
  }

  public static TFSAuthViewModelFactory create(Provider<TfsApiManager> tfsApiManagerProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<TFSAuthHelper> tfsAuthHelperProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new TFSAuthViewModelFactory(tfsApiManagerProvider, preferenceModelProvider, tfsAuthHelperProvider, applicationDataProvider, analyticsProvider);
  }

  /**
   * The parameter order matches the TFSAuthViewModel constructor, so the two must change together.
   */
  public static TFSAuthViewModel newInstance(TfsApiManager tfsApiManager,
      IDsPreferenceModel preferenceModel, TFSAuthHelper tfsAuthHelper,
      ApplicationData applicationData, AnalyticsTracker analytics) {
    return new TFSAuthViewModel(tfsApiManager, preferenceModel, tfsAuthHelper, applicationData, analytics);
  }
}
