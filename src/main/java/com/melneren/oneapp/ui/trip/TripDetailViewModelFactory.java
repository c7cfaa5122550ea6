package com.melneren.oneapp.ui.trip;

import android.location.Geocoder;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.TripAndScoreAPIManager;

import d.c.c_2;

/**
 * Builds TripDetailViewModel from the trip API manager, application data and a Geocoder.
 */
public final class TripDetailViewModelFactory implements c_2<TripDetailViewModel> {
  private final e.a.a_2<TripAndScoreAPIManager> tripAndScoreApiManagerProvider;

  private final e.a.a_2<ApplicationData> applicationDataProvider;

  private final e.a.a_2<Geocoder> geocoderProvider;

  public TripDetailViewModelFactory(e.a.a_2<TripAndScoreAPIManager> tripAndScoreApiManagerProvider,
      e.a.a_2<ApplicationData> applicationDataProvider, e.a.a_2<Geocoder> geocoderProvider) {
    this.tripAndScoreApiManagerProvider = tripAndScoreApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.geocoderProvider = geocoderProvider;
  }

  public static TripDetailViewModelFactory create(
      e.a.a_2<TripAndScoreAPIManager> tripAndScoreApiManagerProvider,
      e.a.a_2<ApplicationData> applicationDataProvider, e.a.a_2<Geocoder> geocoderProvider) {
    return new TripDetailViewModelFactory(tripAndScoreApiManagerProvider, applicationDataProvider, geocoderProvider);
  }

  public static TripDetailViewModel newInstance(
      TripAndScoreAPIManager tripAndScoreAPIManager, ApplicationData applicationData,
      Geocoder geocoder) {
    return new TripDetailViewModel(tripAndScoreAPIManager, applicationData, geocoder);
  }

  /**
   * Reads all three providers again and creates a new view model on every call.
   */
  @Override
  public TripDetailViewModel get() {
    return newInstance(tripAndScoreApiManagerProvider.get(), applicationDataProvider.get(), geocoderProvider.get());
  }
}
