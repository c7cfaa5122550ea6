package com.melneren.oneapp.ui.recall;

import com.melneren.oneapp.analytics.AnalyticsLogger;

/**
 * Sets the presenter and analytics fields of RecallDetailActivity, each as given.
 */
public final class RecallDetailActivity_MembersInjector implements dagger.MembersInjector<RecallDetailActivity> {
    @Override
    public void injectMembers(RecallDetailActivity instance) {
        // Fields are injected through the static methods.
        throw new UnsupportedOperationException();
    }

    public static void injectPresenter(RecallDetailActivity instance, RecallDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(RecallDetailActivity instance, AnalyticsLogger analytics) {
        instance.analytics = analytics;
    }
}
