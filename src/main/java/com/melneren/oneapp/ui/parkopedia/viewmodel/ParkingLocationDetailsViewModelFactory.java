/*
 * Creates ParkingLocationDetailsViewModel objects from three providers: a DateFormatter2, an
 * AnalyticsLogger and a ParkopediaRepository. create and the constructor only store the providers.
 * Nothing is resolved until get, which fetches one value from each provider and passes them to
 * newInstance, where the single constructor call happens.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import com.melneren.oneapp.util.DateFormatter2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParkingLocationDetailsViewModelFactory implements Factory<ParkingLocationDetailsViewModel> {
    private final Provider<DateFormatter2> utilsProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    private final Provider<ParkopediaRepository> repositoryProvider;

    public ParkingLocationDetailsViewModelFactory(
            Provider<DateFormatter2> utilsProvider,
            Provider<AnalyticsLogger> analyticsProvider,
            Provider<ParkopediaRepository> repositoryProvider) {
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Resolves the providers in formatter, logger, repository order on each call, giving a
     * distinct view model every time.
     */
    @Override
    public ParkingLocationDetailsViewModel get() {
        return newInstance(utilsProvider.get(), analyticsProvider.get(), repositoryProvider.get());
    }

    public static ParkingLocationDetailsViewModelFactory create(
            Provider<DateFormatter2> utilsProvider,
            Provider<AnalyticsLogger> analyticsProvider,
            Provider<ParkopediaRepository> repositoryProvider) {
        return new ParkingLocationDetailsViewModelFactory(utilsProvider, analyticsProvider, repositoryProvider);
    }

    /**
     * The argument order mirrors the view model constructor, with the formatter first and the
     * repository last. Because this method is static, callers that already hold the values can
     * skip the providers.
     */
    public static ParkingLocationDetailsViewModel newInstance(
            DateFormatter2 commonUtil, AnalyticsLogger analyticsLogger, ParkopediaRepository parkingLocationDetailsRepository) {
        return new ParkingLocationDetailsViewModel(commonUtil,analyticsLogger,parkingLocationDetailsRepository);
    }
}
