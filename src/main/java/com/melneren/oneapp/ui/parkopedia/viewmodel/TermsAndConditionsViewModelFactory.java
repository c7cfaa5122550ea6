/*
 * Builds TermsAndConditionsViewModel objects from three providers: AnalyticsLogger,
 * ParkopediaRepository and ApplicationData. The providers are only stored, at construction or
 * through create. get resolves them in that order and passes the results to newInstance, which
 * performs the single constructor call, so every get returns a new view model.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TermsAndConditionsViewModelFactory implements Factory<TermsAndConditionsViewModel> {
    private final Provider<AnalyticsLogger> analyticsProvider;

    private final Provider<ParkopediaRepository> repositoryProvider;

    /**
     * This is the one factory here that also pulls ApplicationData, which becomes the
     * constructor's third argument.
     */
    private final Provider<ApplicationData> applicationDataProvider;

    public TermsAndConditionsViewModelFactory(
            Provider<AnalyticsLogger> analyticsProvider,
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<ApplicationData> applicationDataProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.applicationDataProvider = applicationDataProvider;
    }

    @Override
    public TermsAndConditionsViewModel get() {
        return newInstance(analyticsProvider.get(), repositoryProvider.get(), applicationDataProvider.get());
    }

    public static TermsAndConditionsViewModelFactory create(
            Provider<AnalyticsLogger> analyticsProvider,
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<ApplicationData> applicationDataProvider) {
        return new TermsAndConditionsViewModelFactory(analyticsProvider, repositoryProvider, applicationDataProvider);
    }

    /**
     * The argument order is logger, repository, application data, matching the constructor.
     * Passing values directly bypasses the providers entirely.
     */
    public static TermsAndConditionsViewModel newInstance(
            AnalyticsLogger analyticsLogger, ParkopediaRepository repository,
            ApplicationData applicationData) {
        return new TermsAndConditionsViewModel(analyticsLogger,repository,applicationData);
    }
}
