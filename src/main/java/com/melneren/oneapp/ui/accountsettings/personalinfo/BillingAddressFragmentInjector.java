package com.melneren.oneapp.ui.accountsettings.personalinfo;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class BillingAddressFragmentInjector implements dagger.MembersInjector<BillingAddressFragment> {

    /**
     * Overwrites any earlier analyticsLogger value with no null check.
     */
    public static void injectAnalytics(BillingAddressFragment instance, AnalyticsLogger analytics) {
        instance.analyticsLogger = analytics;
    }
}
