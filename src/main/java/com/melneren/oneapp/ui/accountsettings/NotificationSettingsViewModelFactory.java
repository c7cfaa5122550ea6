package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;
import d.c.c_2;
import e.a.a_2;

/**
 * Holds providers rather than values, so neither dependency is resolved until get() is called.
 */
public final class NotificationSettingsViewModelFactory implements c_2<NotificationSettingsViewModel> {

    private final a_2<AccountAPIManager> managerProvider;

    private final a_2<AnalyticsLogger> analyticsProvider;

    public NotificationSettingsViewModelFactory(a_2<AccountAPIManager> managerProvider,
                                                a_2<AnalyticsLogger> analyticsProvider) {
        this.managerProvider = managerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NotificationSettingsViewModel get() {
        // Each call resolves both providers, manager first, and builds a new view model. Nothing
        // is cached here.
        return newInstance(managerProvider.get(), analyticsProvider.get());
    }

    public static NotificationSettingsViewModelFactory create(a_2<AccountAPIManager> managerProvider,
                                                              a_2<AnalyticsLogger> analyticsProvider) {
        return new NotificationSettingsViewModelFactory(managerProvider, analyticsProvider);
    }

    /**
     * Builds directly from ready values and skips the providers entirely.
     */
    public static NotificationSettingsViewModel newInstance(AccountAPIManager manager,
                                                            AnalyticsLogger analytics) {
        return new NotificationSettingsViewModel(manager, analytics);
    }
}
