package com.melneren.oneapp.ui.accountsettings.helpandfeedback;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import d.c.c_2;
import e.a.a_2;

/**
 * Holds providers rather than values, so neither dependency is resolved until get() is called.
 */
public final class HelpAndFeedbackViewModelFactory implements c_2<HelpAndFeedbackViewModel> {

    private final a_2<ApplicationData> applicationDataProvider;

    private final a_2<AnalyticsLogger> analyticsProvider;

    public HelpAndFeedbackViewModelFactory(a_2<ApplicationData> applicationDataProvider,
                                           a_2<AnalyticsLogger> analyticsProvider) {
        this.applicationDataProvider = applicationDataProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public HelpAndFeedbackViewModel get() {
        // Each call resolves application data first, then analytics, and builds a new view model.
        // Nothing is cached here.
        return newInstance(applicationDataProvider.get(), analyticsProvider.get());
    }

    public static HelpAndFeedbackViewModelFactory create(a_2<ApplicationData> applicationDataProvider,
                                                         a_2<AnalyticsLogger> analyticsProvider) {
        return new HelpAndFeedbackViewModelFactory(applicationDataProvider, analyticsProvider);
    }

    /**
     * Builds directly from ready values and skips the providers entirely.
     */
    public static HelpAndFeedbackViewModel newInstance(ApplicationData applicationData,
                                                       AnalyticsLogger analytics) {
        return new HelpAndFeedbackViewModel(applicationData, analytics);
    }
}
