/*
 * Creates TripDetailViewModel instances from three providers: a TripAndScoreAPIManager,
 * ApplicationData and an Android Geocoder. get resolves them in that order and passes them to
 * newInstance, which calls the constructor. create just wraps the providers in a new factory.
 */
package com.melneren.oneapp.ui.trip;

import android.location.Geocoder;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.TripAndScoreAPIManager;

import dagger.internal.Factory;

public final class TripDetailViewModelFactory implements Factory<TripDetailViewModel> {
  private final javax.inject.Provider<TripAndScoreAPIManager> tripAndScoreApiManagerProvider;

  private final javax.inject.Provider<ApplicationData> applicationDataProvider;

  private final javax.inject.Provider<Geocoder> geocoderProvider;

  public TripDetailViewModelFactory(javax.inject.Provider<TripAndScoreAPIManager> tripAndScoreApiManagerProvider,
      javax.inject.Provider<ApplicationData> applicationDataProvider, javax.inject.Provider<Geocoder> geocoderProvider) {
    this.tripAndScoreApiManagerProvider = tripAndScoreApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.geocoderProvider = geocoderProvider;
  }

  public static TripDetailViewModelFactory create(
      javax.inject.Provider<TripAndScoreAPIManager> tripAndScoreApiManagerProvider,
      javax.inject.Provider<ApplicationData> applicationDataProvider, javax.inject.Provider<Geocoder> geocoderProvider) {
    return new TripDetailViewModelFactory(tripAndScoreApiManagerProvider, applicationDataProvider, geocoderProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, bypassing the
   * providers.
   */
  public static TripDetailViewModel newInstance(
      TripAndScoreAPIManager tripAndScoreAPIManager, ApplicationData applicationData,
      Geocoder geocoder) {
    return new TripDetailViewModel(tripAndScoreAPIManager, applicationData, geocoder);
  }

  @Override
  public TripDetailViewModel get() {
    // A new view model is built on every call; the providers decide whether the API manager,
    // application data and geocoder are shared.
    return newInstance(tripAndScoreApiManagerProvider.get(), applicationDataProvider.get(), geocoderProvider.get());
  }
}
