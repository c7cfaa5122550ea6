/*
 * Writes the analytics tracker and ApplicationData fields of
 * AccountSettingAddressVerificationFragment through two static setters. injectMembers always
 * throws, so both static methods must be called for the fragment to be fully populated.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class AccountSettingsFragmentInjector implements dagger.MembersInjector<AccountSettingAddressVerificationFragment> {
  @Override
  public void injectMembers(AccountSettingAddressVerificationFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


    public static void injectAnalytics(AccountSettingAddressVerificationFragment instance, AnalyticsLogger analytics) {
        instance.analyticsTracker = analytics;
    }

    /**
     * Independent of injectAnalytics, so the two may run in either order.
     */
    public static void injectApplicationData(AccountSettingAddressVerificationFragment instance, ApplicationData data) {
        instance.applicationData = data;
    }
}
