package com.melneren.oneapp.ui.splash;

import com.melneren.oneapp.network.api.manager.AppDetailsAPIManager;

import d.c.c_2;

/**
 * Builds SplashViewModel, which depends only on AppDetailsAPIManager.
 */
public final class SplashViewModelFactory implements c_2<SplashViewModel> {
  private final e.a.a_2<AppDetailsAPIManager> appDetailsApiManagerProvider;

  public SplashViewModelFactory(e.a.a_2<AppDetailsAPIManager> appDetailsApiManagerProvider) {
    this.appDetailsApiManagerProvider = appDetailsApiManagerProvider;
  }

  public static SplashViewModelFactory create(
      e.a.a_2<AppDetailsAPIManager> appDetailsApiManagerProvider) {
    return new SplashViewModelFactory(appDetailsApiManagerProvider);
  }

  public static SplashViewModel newInstance(AppDetailsAPIManager appDetailsApiManager) {
    return new SplashViewModel(appDetailsApiManager);
  }

  /**
   * Returns a new view model on every call, built from the current provider value.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(appDetailsApiManagerProvider.get());
  }
}
