/*
 * Constructs HelpAndFeedbackViewModel instances from ApplicationData and an AnalyticsLogger, each
 * held behind a Provider. Creating the factory through create or the constructor only stores the
 * providers; each get() call asks both for current values and forwards them to newInstance, so
 * every call returns a new view model.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpAndFeedbackViewModelFactory implements Factory<HelpAndFeedbackViewModel> {

    private final Provider<ApplicationData> applicationDataProvider;

    private final Provider<AnalyticsLogger> analyticsProvider;

    public HelpAndFeedbackViewModelFactory(Provider<ApplicationData> applicationDataProvider,
                                           Provider<AnalyticsLogger> analyticsProvider) {
        this.applicationDataProvider = applicationDataProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public HelpAndFeedbackViewModel get() {
        // Application data is fetched before the analytics logger, which is the order newInstance
        // and the view model constructor take them.
        return newInstance(applicationDataProvider.get(), analyticsProvider.get());
    }

    public static HelpAndFeedbackViewModelFactory create(Provider<ApplicationData> applicationDataProvider,
                                                         Provider<AnalyticsLogger> analyticsProvider) {
        return new HelpAndFeedbackViewModelFactory(applicationDataProvider, analyticsProvider);
    }

    public static HelpAndFeedbackViewModel newInstance(ApplicationData applicationData,
                                                       AnalyticsLogger analytics) {
        return new HelpAndFeedbackViewModel(applicationData, analytics);
    }
}
