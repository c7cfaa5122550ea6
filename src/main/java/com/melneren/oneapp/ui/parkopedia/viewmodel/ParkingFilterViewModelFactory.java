/*
 * The two providers are stored once, through create or the constructor. On each get the factory
 * resolves them and passes the results to newInstance, which builds a new ParkingFilterViewModel.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import dagger.internal.Factory;
import app.res.dispatchers.DispatcherProvider;
import javax.inject.Provider;

/**
 * Supplies ParkingFilterViewModel instances from a DispatcherProvider provider and an analytics logger provider.
 */
public final class ParkingFilterViewModelFactory implements Factory<ParkingFilterViewModel> {
    /**
     * Supplies the DispatcherProvider that the view model receives as its first constructor
     * argument.
     */
    private final Provider<DispatcherProvider> filterProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    public ParkingFilterViewModelFactory(
            Provider<DispatcherProvider> filterProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        this.filterProvider = filterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * No instance is kept, so each call resolves both providers again and constructs a separate
     * view model.
     */
    @Override
    public ParkingFilterViewModel get() {
        return newInstance(filterProvider.get(), analyticsProvider.get());
    }

    public static ParkingFilterViewModelFactory create(
            Provider<DispatcherProvider> filterProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        return new ParkingFilterViewModelFactory(filterProvider, analyticsProvider);
    }

    /**
     * The DispatcherProvider comes first and the logger second, the same order the constructor
     * takes them in.
     */
    public static ParkingFilterViewModel newInstance(
            DispatcherProvider parkingFilterData, AnalyticsLogger analyticsLogger) {
        return new ParkingFilterViewModel(parkingFilterData,analyticsLogger);
    }
}
