/*
 * Builds LoginPresenter instances from twelve stored providers. The constructor, or the static
 * create that wraps it, stores the providers; get then resolves eight of them at once, wraps the
 * four API manager providers with DoubleCheck.lazy, and passes all twelve to newInstance, which
 * calls the LoginPresenter constructor with the arguments in the same order. newInstance can also
 * be called directly by a caller that already holds the values and Lazy wrappers. Nothing is
 * shared between calls except the stored providers.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.crashlytics.CrashReporter;
import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;
import com.melneren.oneapp.network.api.manager.AppDetailsAPIManager;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.util.ContextCallbackRunner;
import com.melneren.oneapp.util.Coordinator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Fields hold providers rather than values so nothing is resolved until get runs; each is
   * assigned once in the constructor and, being final, never changes afterwards.
   */
  private final Provider<SingletonPreferenceModel> singletonPreferenceModelProvider;

  private final Provider<IDsPreferenceModel> idsPreferenceModelProvider;

  /**
   * This and the next three API manager providers are only ever read through DoubleCheck.lazy in
   * get, never resolved directly by this class.
   */
  private final Provider<VehicleAPIManager> vehicleAPIManagerProvider;

  private final Provider<AccountAPIManager> accountAPIManagerProvider;

  private final Provider<RemoteServiceAPIManager> remoteServiceAPIManagerProvider;

  private final Provider<AppDetailsAPIManager> appDetailsAPIManagerProvider;

  /**
   * This provider and the ones after it, like the two preference providers above, are resolved
   * eagerly on every get call.
   */
  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<ContextCallbackRunner> contextCallbackRunnerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Coordinator> coordinatorProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Takes the providers in the same order as the LoginPresenter constructor's parameters. Nothing
   * is checked here, so a null provider is only noticed once get or the presenter tries to use it.
   */
  public LoginPresenterFactory(Provider<SingletonPreferenceModel> singletonPreferenceModelProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider,
      Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      Provider<AccountAPIManager> accountAPIManagerProvider,
      Provider<RemoteServiceAPIManager> remoteServiceAPIManagerProvider,
      Provider<AppDetailsAPIManager> appDetailsAPIManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<ContextCallbackRunner> contextCallbackRunnerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<Coordinator> coordinatorProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.singletonPreferenceModelProvider = singletonPreferenceModelProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
    this.vehicleAPIManagerProvider = vehicleAPIManagerProvider;
    this.accountAPIManagerProvider = accountAPIManagerProvider;
    this.remoteServiceAPIManagerProvider = remoteServiceAPIManagerProvider;
    this.appDetailsAPIManagerProvider = appDetailsAPIManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.contextCallbackRunnerProvider = contextCallbackRunnerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  /**
   * Each call resolves eight providers immediately, so an exception from any of them leaves get
   * before a presenter exists. Wrappers are not reused: two get calls create two DoubleCheck
   * wrappers per API manager, eight in all, each caching only what its own provider returned.
   */
  @Override
  public LoginPresenter get() {
    // A new presenter on every call; the API managers stay lazy until the presenter first uses them.
    return newInstance(singletonPreferenceModelProvider.get(), idsPreferenceModelProvider.get(), DoubleCheck.lazy(vehicleAPIManagerProvider), DoubleCheck.lazy(accountAPIManagerProvider), DoubleCheck.lazy(remoteServiceAPIManagerProvider), DoubleCheck.lazy(appDetailsAPIManagerProvider), applicationDataProvider.get(), contextCallbackRunnerProvider.get(), analyticsLoggerProvider.get(), languageManagerProvider.get(), coordinatorProvider.get(), crashReporterProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor; it adds no checks or caching,
   * so callers may use either one.
   */
  public static LoginPresenterFactory create(Provider<SingletonPreferenceModel> singletonPreferenceModelProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider,
      Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      Provider<AccountAPIManager> accountAPIManagerProvider,
      Provider<RemoteServiceAPIManager> remoteServiceAPIManagerProvider,
      Provider<AppDetailsAPIManager> appDetailsAPIManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<ContextCallbackRunner> contextCallbackRunnerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<Coordinator> coordinatorProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new LoginPresenterFactory(singletonPreferenceModelProvider, idsPreferenceModelProvider, vehicleAPIManagerProvider, accountAPIManagerProvider, remoteServiceAPIManagerProvider, appDetailsAPIManagerProvider, applicationDataProvider, contextCallbackRunnerProvider, analyticsLoggerProvider, languageManagerProvider, coordinatorProvider, crashReporterProvider);
  }


  /**
   * The four API managers arrive wrapped in Lazy and are passed on still wrapped. The other eight
   * dependencies are passed as they are.
   */
  public static LoginPresenter newInstance(SingletonPreferenceModel singletonPreferenceModel,
      IDsPreferenceModel idsPreferenceModel, Lazy<VehicleAPIManager> vehicleAPIManager,
      Lazy<AccountAPIManager> accountAPIManager,
      Lazy<RemoteServiceAPIManager> remoteServiceAPIManager,
      Lazy<AppDetailsAPIManager> appDetailsAPIManager, ApplicationData applicationData,
      ContextCallbackRunner contextCallbackRunner, AnalyticsLogger analyticsLogger,
      LanguageManager languageManager, Coordinator coordinator, CrashReporter crashReporter) {
    // Arguments are forwarded by position, so adding a dependency to LoginPresenter means changing
    // this call, get, create, the constructor and the fields together.
    return new LoginPresenter(singletonPreferenceModel, idsPreferenceModel, vehicleAPIManager, accountAPIManager, remoteServiceAPIManager, appDetailsAPIManager, applicationData, contextCallbackRunner, analyticsLogger, languageManager, coordinator, crashReporter);
  }
}
