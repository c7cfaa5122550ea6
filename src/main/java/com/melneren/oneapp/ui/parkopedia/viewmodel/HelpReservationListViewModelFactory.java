/*
 * Builds HelpReservationListViewModel objects from two stored providers, one for the Parkopedia
 * repository and one for the analytics logger. The factory is obtained through create and holds
 * only the providers. When a view model is needed, get resolves both providers and hands the
 * values to newInstance, which makes the constructor call.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpReservationListViewModelFactory implements Factory<HelpReservationListViewModel> {
    private final Provider<ParkopediaRepository> repositoryProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    public HelpReservationListViewModelFactory(
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Each call resolves both providers again and constructs a fresh view model, because nothing
     * is cached here.
     */
    @Override
    public HelpReservationListViewModel get() {
        return newInstance(repositoryProvider.get(), analyticsProvider.get());
    }

    public static HelpReservationListViewModelFactory create(
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        return new HelpReservationListViewModelFactory(repositoryProvider, analyticsProvider);
    }

    /**
     * Passes the repository and then the logger, matching the order of the view model constructor.
     */
    public static HelpReservationListViewModel newInstance(
            ParkopediaRepository parkingListRepository, AnalyticsLogger analyticsLogger) {
        return new HelpReservationListViewModel(parkingListRepository,analyticsLogger);    }
}
