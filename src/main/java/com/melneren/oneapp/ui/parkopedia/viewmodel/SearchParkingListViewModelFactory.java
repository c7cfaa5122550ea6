/*
 * Produces SearchParkingListViewModel objects from three stored providers: an analytics logger, a
 * DateFormatter2 and a ParkopediaRepository. The constructor and create only record the providers.
 * get resolves all three in that order and passes them to newInstance, which contains the only
 * constructor call, so each get yields a new view model.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import com.melneren.oneapp.util.DateFormatter2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchParkingListViewModelFactory implements Factory<SearchParkingListViewModel> {
    private final Provider<AnalyticsLogger> analyticsProvider;

    private final Provider<DateFormatter2> utilsProvider;

    /**
     * Supplies the repository that the constructor receives as its third argument.
     */
    private final Provider<ParkopediaRepository> repositoryProvider;

    public SearchParkingListViewModelFactory(
            Provider<AnalyticsLogger> analyticsProvider,
            Provider<DateFormatter2> utilsProvider,
            Provider<ParkopediaRepository> repositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchParkingListViewModel get() {
        return newInstance(analyticsProvider.get(), utilsProvider.get(), repositoryProvider.get());
    }

    public static SearchParkingListViewModelFactory create(
            Provider<AnalyticsLogger> analyticsProvider,
            Provider<DateFormatter2> utilsProvider,
            Provider<ParkopediaRepository> repositoryProvider) {
        return new SearchParkingListViewModelFactory(analyticsProvider, utilsProvider, repositoryProvider);
    }

    /**
     * The order is logger, formatter, repository. This differs from
     * ParkingLocationDetailsViewModelFactory, where the formatter comes first.
     */
    public static SearchParkingListViewModel newInstance(
            AnalyticsLogger analyticsLogger, DateFormatter2 commonUtil, ParkopediaRepository dashboardParkingListRepository) {
        return new SearchParkingListViewModel(analyticsLogger,commonUtil,dashboardParkingListRepository);
    }
}
