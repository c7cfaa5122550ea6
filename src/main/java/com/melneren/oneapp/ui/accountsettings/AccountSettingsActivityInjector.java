/*
 * Assigns dependencies into an AccountSettingsActivity's fields one at a time through static
 * setters, because injectMembers throws rather than injecting. Each setter writes one field
 * directly, so those fields must be reachable from this package, and no setter checks for null, so
 * a null argument is stored as is.
 */
package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.injection.RegionNumberFormatter;
import dagger.MembersInjector;

public final class AccountSettingsActivityInjector implements MembersInjector<AccountSettingsActivity> {
  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


	public static void injectAnalytics(AccountSettingsActivity instance, AnalyticsLogger analytics) {
		instance.analyticsLogger = analytics;
	}

	/**
	 * The RegionNumberFormatter argument is written to the regionManager field, whatever the
	 * setter's name suggests.
	 */
	public static void injectSession(AccountSettingsActivity instance, RegionNumberFormatter manager) {
		instance.regionManager = manager;
	}

	public static void injectApplicationData(AccountSettingsActivity instance, ApplicationData applicationData) {
		instance.applicationData = applicationData;
	}

	public static void injectPresenter(AccountSettingsActivity instance, AccountSettingsPresenter presenter) {
		instance.presenter = presenter;
	}
}
