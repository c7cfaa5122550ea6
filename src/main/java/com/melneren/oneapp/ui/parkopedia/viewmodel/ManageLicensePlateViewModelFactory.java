/*
 * Produces ManageLicensePlateViewModel objects by pulling a ParkopediaRepository and an
 * AnalyticsLogger from the providers given at construction. create wraps the providers once. Every
 * later get call goes through newInstance, which holds the only constructor call.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManageLicensePlateViewModelFactory implements Factory<ManageLicensePlateViewModel> {
    private final Provider<ParkopediaRepository> repositoryProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    public ManageLicensePlateViewModelFactory(
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Resolves the repository provider before the analytics provider on every call, so each call
     * yields a new view model.
     */
    @Override
    public ManageLicensePlateViewModel get() {
        return newInstance(repositoryProvider.get(), analyticsProvider.get());
    }

    public static ManageLicensePlateViewModelFactory create(
            Provider<ParkopediaRepository> repositoryProvider,
            Provider<AnalyticsLogger> analyticsProvider) {
        return new ManageLicensePlateViewModelFactory(repositoryProvider,analyticsProvider);
    }

    /**
     * Arguments reach the constructor in the same repository-then-logger order in which they
     * arrive.
     */
    public static ManageLicensePlateViewModel newInstance(
            ParkopediaRepository repository, AnalyticsLogger analyticsLogger) {
        return new ManageLicensePlateViewModel(repository,analyticsLogger);
    }
}
