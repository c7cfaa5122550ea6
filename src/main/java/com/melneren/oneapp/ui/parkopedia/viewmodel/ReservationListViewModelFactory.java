/*
 * Builds ReservationListViewModel objects from a ParkopediaRepository provider and an
 * AnalyticsLogger provider. create or the constructor stores the providers, and they are resolved
 * only inside get. get hands the two values to newInstance for the constructor call.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReservationListViewModelFactory implements Factory<ReservationListViewModel> {
    private final Provider<ParkopediaRepository> repositoryProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    public ReservationListViewModelFactory(
        Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Each call resolves both providers again and returns a distinct view model.
     */
    @Override
    public ReservationListViewModel get() {
        return newInstance(repositoryProvider.get(),analyticsProvider.get());
    }

    public static ReservationListViewModelFactory create(
        Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        return new ReservationListViewModelFactory(repositoryProvider,analyticsProvider);
    }

    /**
     * Takes the repository and then the logger, matching the constructor. Callers that already
     * hold both values can use this directly without providers.
     */
    public static ReservationListViewModel newInstance(
        ParkopediaRepository repository, AnalyticsLogger analyticsLogger) {
        return new ReservationListViewModel(repository,analyticsLogger);    }
}
