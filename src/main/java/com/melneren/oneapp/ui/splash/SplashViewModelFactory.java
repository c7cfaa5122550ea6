/*
 * Supplies SplashViewModel instances built around a single AppDetailsAPIManager. get resolves the
 * provider on each call and passes the result to newInstance, which invokes the constructor
 * directly.
 */
package com.melneren.oneapp.ui.splash;

import com.melneren.oneapp.network.api.manager.AppDetailsAPIManager;

import dagger.internal.Factory;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final javax.inject.Provider<AppDetailsAPIManager> appDetailsApiManagerProvider;

  /**
   * The provider is held unresolved until get is called.
   */
  public SplashViewModelFactory(javax.inject.Provider<AppDetailsAPIManager> appDetailsApiManagerProvider) {
    this.appDetailsApiManagerProvider = appDetailsApiManagerProvider;
  }

  public static SplashViewModelFactory create(
      javax.inject.Provider<AppDetailsAPIManager> appDetailsApiManagerProvider) {
    return new SplashViewModelFactory(appDetailsApiManagerProvider);
  }

  public static SplashViewModel newInstance(AppDetailsAPIManager appDetailsApiManager) {
    return new SplashViewModel(appDetailsApiManager);
  }

  @Override
  public SplashViewModel get() {
    return newInstance(appDetailsApiManagerProvider.get());
  }
}
