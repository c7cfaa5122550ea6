package com.melneren.oneapp.ui.solarpower;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.EConnectAPIManager;

import d.c.c_2;

/**
 * Despite its name, this produces EcoHistoryRepository instances and not a view model.
 */
public final class SolarPowerViewModelFactory implements c_2<EcoHistoryRepository> {
  private final e.a.a_2<EConnectAPIManager> eConnectApiManagerProvider;

  private final e.a.a_2<ApplicationData> applicationDataProvider;

  public SolarPowerViewModelFactory(e.a.a_2<EConnectAPIManager> eConnectApiManagerProvider,
      e.a.a_2<ApplicationData> applicationDataProvider) {
    this.eConnectApiManagerProvider = eConnectApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
  }

  public static SolarPowerViewModelFactory create(
      e.a.a_2<EConnectAPIManager> eConnectApiManagerProvider,
      e.a.a_2<ApplicationData> applicationDataProvider) {
    return new SolarPowerViewModelFactory(eConnectApiManagerProvider, applicationDataProvider);
  }

  public static EcoHistoryRepository newInstance(EConnectAPIManager eConnectApiManager,
      ApplicationData applicationData) {
    return new EcoHistoryRepository(eConnectApiManager, applicationData);
  }

  /**
   * Each call reads both sources again and returns a fresh repository. Nothing is cached here.
   */
  @Override
  public EcoHistoryRepository get() {
    return newInstance(eConnectApiManagerProvider.get(), applicationDataProvider.get());
  }
}
