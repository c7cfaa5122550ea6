/*
 * Supplies PastReservationDetailsViewModel objects whose only dependency is an AnalyticsLogger
 * taken from the stored provider. create wraps the provider. Each get resolves it and constructs a
 * fresh view model through newInstance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PastReservationDetailsViewModelFactory implements Factory<PastReservationDetailsViewModel> {
    private final Provider<AnalyticsLogger> analyticsProvider;

    public PastReservationDetailsViewModelFactory(
            Provider<AnalyticsLogger> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PastReservationDetailsViewModel get() {
        return newInstance(analyticsProvider.get());
    }

    public static PastReservationDetailsViewModelFactory create(
            Provider<AnalyticsLogger> analyticsProvider) {
        return new PastReservationDetailsViewModelFactory(analyticsProvider);
    }

    /**
     * Only the logger reaches the constructor, and no repository is involved.
     */
    public static PastReservationDetailsViewModel newInstance(AnalyticsLogger analyticsLogger) {
        return new PastReservationDetailsViewModel(analyticsLogger);
    }
}
