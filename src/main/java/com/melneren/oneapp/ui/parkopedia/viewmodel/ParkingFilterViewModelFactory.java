package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import dagger.internal.Factory;
import i.a.m.b_2;
import javax.inject.Provider;

/**
 * Supplies ParkingFilterViewModel instances from a b_2 provider and an analytics logger provider.
 */
public final class ParkingFilterViewModelFactory implements Factory<ParkingFilterViewModel> {
    private final Provider<b_2> filterProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    public ParkingFilterViewModelFactory(
            Provider<b_2> filterProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        this.filterProvider = filterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ParkingFilterViewModel get() {
        // The providers are read here, not in the constructor, so each view model gets whatever
        // they yield at call time.
        return newInstance(filterProvider.get(), analyticsProvider.get());
    }

    public static ParkingFilterViewModelFactory create(
            Provider<b_2> filterProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        return new ParkingFilterViewModelFactory(filterProvider, analyticsProvider);
    }

    public static ParkingFilterViewModel newInstance(
            b_2 parkingFilterData, AnalyticsLogger analyticsLogger) {
        return new ParkingFilterViewModel(parkingFilterData,analyticsLogger);
    }
}
