/*
 * Makes ParkingPdfViewModel objects from an analytics provider and a repository provider, both
 * held since construction. get resolves both and forwards them to newInstance, the only place the
 * view model constructor is invoked.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParkingPdfViewModelFactory implements Factory<ParkingPdfViewModel> {
    private final Provider<AnalyticsLogger> analyticsProvider;

    private final Provider<ParkopediaRepository> repositoryProvider;

    public ParkingPdfViewModelFactory(
            Provider<AnalyticsLogger> analyticsProvider,
            Provider<ParkopediaRepository> repositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The logger is resolved before the repository, and each call results in a new view model.
     */
    @Override
    public ParkingPdfViewModel get() {
        return newInstance(analyticsProvider.get(), repositoryProvider.get());
    }

    public static ParkingPdfViewModelFactory create(
            Provider<AnalyticsLogger> analyticsProvider,
            Provider<ParkopediaRepository> repositoryProvider) {
        return new ParkingPdfViewModelFactory(analyticsProvider, repositoryProvider);
    }

    /**
     * The logger goes first here to follow this constructor, unlike
     * HelpReservationListViewModelFactory and ManageLicensePlateViewModelFactory, which pass the
     * repository first.
     */
    public static ParkingPdfViewModel newInstance(
            AnalyticsLogger analyticsLogger, ParkopediaRepository repository) {
        return new ParkingPdfViewModel(analyticsLogger,repository);
    }
}
