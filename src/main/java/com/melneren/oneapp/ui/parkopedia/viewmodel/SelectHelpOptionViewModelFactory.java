/*
 * Creates SelectHelpOptionViewModel objects from a ParkopediaRepository provider and an
 * AnalyticsLogger provider. create stores them in a new factory. Each get resolves both and
 * delegates to newInstance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectHelpOptionViewModelFactory implements Factory<SelectHelpOptionViewModel> {
    private final Provider<ParkopediaRepository> repositoryProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    public SelectHelpOptionViewModelFactory(
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Nothing is cached: two calls produce two separate view models, each built from values
     * resolved at call time.
     */
    @Override
    public SelectHelpOptionViewModel get() {
        return newInstance(repositoryProvider.get(), analyticsProvider.get());
    }

    public static SelectHelpOptionViewModelFactory create(
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        return new SelectHelpOptionViewModelFactory(repositoryProvider, analyticsProvider);
    }

    /**
     * The repository arrives here as configurationRepository and goes first to the constructor,
     * followed by the logger.
     */
    public static SelectHelpOptionViewModel newInstance(
            ParkopediaRepository configurationRepository, AnalyticsLogger analyticsLogger) {
        return new SelectHelpOptionViewModel(configurationRepository,analyticsLogger);    }
}
