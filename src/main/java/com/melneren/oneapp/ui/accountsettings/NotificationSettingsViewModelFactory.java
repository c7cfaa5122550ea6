/*
 * Creates NotificationSettingsViewModel instances from an account API manager and an analytics
 * logger held as providers. get() pulls a value from each provider on every call and passes them
 * to newInstance, so each call builds a new view model, while create and the constructor only
 * store the providers.
 */
package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsViewModelFactory implements Factory<NotificationSettingsViewModel> {

    private final Provider<AccountAPIManager> managerProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    public NotificationSettingsViewModelFactory(Provider<AccountAPIManager> managerProvider,
                                                Provider<AnalyticsLogger> analyticsProvider) {
        this.managerProvider = managerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NotificationSettingsViewModel get() {
        // The manager provider is queried before the analytics provider, matching newInstance's
        // argument order.
        return newInstance(managerProvider.get(), analyticsProvider.get());
    }

    public static NotificationSettingsViewModelFactory create(Provider<AccountAPIManager> managerProvider,
                                                              Provider<AnalyticsLogger> analyticsProvider) {
        return new NotificationSettingsViewModelFactory(managerProvider, analyticsProvider);
    }

    public static NotificationSettingsViewModel newInstance(AccountAPIManager manager,
                                                            AnalyticsLogger analytics) {
        return new NotificationSettingsViewModel(manager, analytics);
    }
}
