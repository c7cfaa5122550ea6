/*
 * Turns a repository provider and an analytics provider into ParkingPaymentCardListViewModel
 * objects. The factory is built through create and stores both providers. On each get it resolves
 * them and delegates to newInstance, which holds the single constructor call.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParkingPaymentCardListViewModelFactory implements Factory<ParkingPaymentCardListViewModel> {
    private final Provider<ParkopediaRepository> repositoryProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    public ParkingPaymentCardListViewModelFactory(
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Nothing is cached, so every call constructs a new view model from freshly resolved
     * dependencies.
     */
    @Override
    public ParkingPaymentCardListViewModel get() {
        return newInstance(repositoryProvider.get(), analyticsProvider.get());
    }

    public static ParkingPaymentCardListViewModelFactory create(
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        return new ParkingPaymentCardListViewModelFactory(repositoryProvider, analyticsProvider);
    }

    /**
     * Takes the repository before the logger, the same order the constructor declares.
     */
    public static ParkingPaymentCardListViewModel newInstance(
            ParkopediaRepository repository, AnalyticsLogger analyticsLogger) {
        return new ParkingPaymentCardListViewModel(repository,analyticsLogger);
    }
}
