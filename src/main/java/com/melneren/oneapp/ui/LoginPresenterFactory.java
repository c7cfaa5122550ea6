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
import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {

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
    // Arguments go to the constructor in the same order as this method's parameters. If either
    // parameter list changes, the other must be changed to match.
    return new LoginPresenter(singletonPreferenceModel, idsPreferenceModel, vehicleAPIManager, accountAPIManager, remoteServiceAPIManager, appDetailsAPIManager, applicationData, contextCallbackRunner, analyticsLogger, languageManager, coordinator, crashReporter);
  }
}
